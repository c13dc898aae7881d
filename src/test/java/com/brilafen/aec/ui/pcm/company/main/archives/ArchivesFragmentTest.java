package com.brilafen.aec.ui.pcm.company.main.archives;

import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.host;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.tapRow;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilafen.aec.AppTest;

import org.junit.Test;

/**
 * The company main screen's archives tab, made as the main screen makes it (newInstance with the
 * company's id) and hosted on its own.
 */
public class ArchivesFragmentTest extends AppTest {

    private AppCompatActivity host;

    private ArchivesFragment open(String companyId) {
        login(EPB_PHONE);
        ArchivesFragment f = (ArchivesFragment) ArchivesFragment.newInstance(companyId);
        host = host(f);
        return f;
    }

    private static View page(ArchivesFragment f, int i) {
        return ((FragmentPagerAdapter) f.vpArchives.getAdapter()).getItem(i).getView();
    }

    @Test
    public void explore() {
        ArchivesFragment f = open("c1");
        System.out.println("P0 " + texts(page(f, 0)));
        click(f.rbProductLine);
        System.out.println("P1 " + texts(page(f, 1)));
        click(f.rbProject);
        System.out.println("P2 " + texts(page(f, 2)));
    }
}

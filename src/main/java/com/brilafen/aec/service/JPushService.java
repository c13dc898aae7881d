/*
 * Extends JPush's JCommonService and adds nothing to it.
 */
package com.brilafen.aec.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}

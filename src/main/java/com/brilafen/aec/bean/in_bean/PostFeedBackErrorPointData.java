package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class PostFeedBackErrorPointData implements Serializable {
}

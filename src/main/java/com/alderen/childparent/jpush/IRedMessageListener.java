package com.alderen.childparent.jpush;

import com.alderen.childparent.bean.RedNotifyBean;

import java.util.HashMap;

/**
 * Receives the red-dot (unread) counts, keyed by module type ("1".."9", "12").
 */
public interface IRedMessageListener {

    void notifyInvokeListener(HashMap<String, RedNotifyBean> map);
}

package org.example.application;

import com.google.auto.service.AutoService;

import io.mateu.mdd.shared.AppContextListener;

/**
 * this is a wrapper to autodiscover AppContextListeners
 */
@AutoService(AppContextListener.class)
public class MyAppListenerWrapper extends MyAppListener implements AppContextListener {
}

// Stand-in for io.mateu.mdd.shared.AppContextListener, which is not fetched here.
package io.mateu.mdd.shared;

/**
 * Found through java.util.ServiceLoader; called once when the application starts.
 */
public interface AppContextListener {
    void onContextStarted();
}

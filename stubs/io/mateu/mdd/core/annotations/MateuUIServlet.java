// Stand-in for io.mateu.mdd.core.annotations.MateuUIServlet, which is not fetched here.
package io.mateu.mdd.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the servlet of the UI at the given path; the UI reads it to find the key "path_app".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MateuUIServlet {
    String path();
}

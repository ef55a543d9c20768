// Stand-in for io.mateu.mdd.shared.annotations.Action, which is not fetched here.
package io.mateu.mdd.shared.annotations;

import com.vaadin.icons.VaadinIcons;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Makes a method a button of its form, with this icon.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {
    VaadinIcons icon();
}

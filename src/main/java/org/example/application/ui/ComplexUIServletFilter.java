/*
 * Applies the Mateu security filter to every request under /complex/private/, and to no other
 * path.
 */
package org.example.application.ui;

import io.mateu.security.web.MateuSecurityFilter;

import javax.servlet.annotation.WebFilter;

@WebFilter("/complex/private/*")
public class ComplexUIServletFilter extends MateuSecurityFilter {
}

/*
 * Applies the Mateu security filter to every request under /badform/private/.
 */
package org.example.application.ui;

import io.mateu.security.web.MateuSecurityFilter;

import javax.servlet.annotation.WebFilter;

@WebFilter("/badform/private/*")
public class BadFormServletFilter extends MateuSecurityFilter {
}

/*
 * Runs the Mateu security filter for every request under /form/private/.
 */
package org.example.application.ui;

import io.mateu.security.web.MateuSecurityFilter;

import javax.servlet.annotation.WebFilter;

@WebFilter("/form/private/*")
public class SimpleFormServletFilter extends MateuSecurityFilter {
}

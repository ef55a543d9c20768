/*
 * Runs the Mateu security filter for requests under /private/ only.
 */
package org.example.application.ui;

import io.mateu.security.web.MateuSecurityFilter;

import javax.servlet.annotation.WebFilter;

@WebFilter("/private/*")
public class SimpleUIServletFilter extends MateuSecurityFilter {
}

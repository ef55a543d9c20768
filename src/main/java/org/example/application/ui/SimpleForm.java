/*
 * Form model published at /form: SimpleFormServlet stores this class in the servlet context under
 * "/form_app". It holds text fields, a body marked as a text area and two file fields, and two
 * methods marked as actions. The constructor receives the HTTP request, so the form can take a
 * starting value from the URL.
 */
package org.example.application.ui;

import com.vaadin.icons.VaadinIcons;

import io.mateu.mdd.core.annotations.MateuUI;
import io.mateu.mdd.shared.annotations.Action;
import io.mateu.mdd.shared.annotations.TextArea;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

@MateuUI(path = "/form")
public class SimpleForm {

    String email;
    String subject;

    @TextArea
    String body;

    File attachment;

    File attachment2;


    /**
     * getParameter returns null when no email parameter is present, so the field starts empty. For
     * example, /form?email=x starts it as "x".
     */
    public SimpleForm(HttpServletRequest request) {
        email = request.getParameter("email");
    }

    @Action(icon = VaadinIcons.ENVELOPE)
    public String send() throws Throwable {
        return "Email sent!";
    }

    @Action(icon = VaadinIcons.FILE)
    public File seeAttachment() throws Throwable {
        return attachment;
    }



    public String getEmail ()
    {
        return email;
    }

    public String getSubject ()
    {
        return subject;
    }

    public String getBody ()
    {
        return body;
    }

    public File getAttachment ()
    {
        return attachment;
    }

    public File getAttachment2 ()
    {
        return attachment2;
    }

    public void setEmail (
        final String email )
    {
        this.email = email;
    }

    public void setSubject (
        final String subject )
    {
        this.subject = subject;
    }

    public void setBody (
        final String body )
    {
        this.body = body;
    }

    public void setAttachment (
        final File attachment )
    {
        this.attachment = attachment;
    }

    public void setAttachment2 (
        final File attachment2 )
    {
        this.attachment2 = attachment2;
    }
}

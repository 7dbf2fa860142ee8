// Stand-in for ShareSDK's Email platform (cn.sharesdk.system.email.Email), a share service that no registry
// serves: only its name.
package cn.sharesdk.system.email;

public class Email {
    public static final String NAME = "Email";
}

/*
 * Holds four nullable settings: an enabled flag, a password, a mode and a recovery mail. Each has
 * a plain setter, a getter and a with-method that sets the field and returns the same object, so
 * calls can be chained. Nothing is validated or defaulted, and an unset field stays null, so
 * unboxing getEnabled or getMode throws NullPointerException.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings.app;

public class Config {

    private Boolean Enabled;
    private String Password;
    private Integer Mode;
    private String PasswordRecoveryMail;

    public void setEnabled(Boolean Enabled) {
        this.Enabled = Enabled;
    }

    public Boolean getEnabled() {
        return Enabled;
    }

    public Config withEnabled(Boolean Enabled) {
        this.Enabled = Enabled;
        return this;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public String getPassword() {
        return Password;
    }

    public Config withPassword(String Password) {
        this.Password = Password;
        return this;
    }

    public void setMode(Integer Mode) {
        this.Mode = Mode;
    }

    public Integer getMode() {
        return Mode;
    }

    public Config withMode(Integer Mode) {
        this.Mode = Mode;
        return this;
    }

    public void setPasswordRecoveryMail(String PasswordRecoveryMail) {
        this.PasswordRecoveryMail = PasswordRecoveryMail;
    }

    public String getPasswordRecoveryMail() {
        return PasswordRecoveryMail;
    }

    public Config withPasswordRecoveryMail(String PasswordRecoveryMail) {
        this.PasswordRecoveryMail = PasswordRecoveryMail;
        return this;
    }

    /**
     * Values for Mode. Here BLACKLIST is 0 and WHITELIST is 1, while the call filter Modes put
     * BLACKLIST at 1, so the constant must come from this class.
     */
    public static class Modes {
        public static final Integer BLACKLIST = 0;
        public static final Integer WHITELIST = 1;
    }
}

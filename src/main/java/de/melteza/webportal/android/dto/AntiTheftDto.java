/*
 * Holds anti-theft profile settings as a mutable bean that Jackson maps to and from JSON through
 * the annotated private fields. Each field uses the JSON name given in its @JsonProperty, and the
 * getters and setters only read and write those fields.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class AntiTheftDto {

    /**
     * This is a primitive long, so an unset profile id reads as 0.
     */
    @JsonProperty("profileId")
    private long mProfileId;
    @JsonProperty("password")
    private String mPassword;
    /**
     * NON_EMPTY leaves phone out of the serialized JSON when it is null or empty, and the email
     * field below follows the same rule.
     */
    @JsonProperty("phone")
    @JsonSerialize(include= JsonSerialize.Inclusion.NON_EMPTY )
    private String mPhone;
    @JsonProperty("email")
    @JsonSerialize(include= JsonSerialize.Inclusion.NON_EMPTY )
    private String mMail;
    /**
     * This is a boxed Integer rather than an int, so the action can be null when unset; the SIM
     * change action uses the same type.
     */
    @JsonProperty("commonAction")
    private Integer mCommonAction;
    @JsonProperty("simChangeAction")
    private Integer mSimChangeAction;

    /**
     * @return profile id
     */
    public long getProfileId() {
        return mProfileId;
    }

    public void setProfileId(long mProfileId) {
        this.mProfileId = mProfileId;
    }

    /**
     * @return password
     */
    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    /**
     * @return phone
     */
    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    /**
     * @return mail
     */
    public String getEMail() {
        return mMail;
    }

    public void setEMail(String mMail) {
        this.mMail = mMail;
    }

    /**
     * @return common action
     */
    public Integer getCommonAction() {
        return mCommonAction;
    }

    public void setCommonAction(Integer mCommonAction) {
        this.mCommonAction = mCommonAction;
    }

    /**
     * @return action if simchange occurs
     */
    public Integer getSimChangeAction() {
        return mSimChangeAction;
    }

    public void setSimChangeAction(Integer mSimChangeAction) {
        this.mSimChangeAction = mSimChangeAction;
    }

}

package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

import android.content.Context;
import java.util.List;

/**
 * The device management settings the server delivers: profiles, anti-theft, call filter,
 * app protection, corporate phone book and policy. Subclasses store them (persist).
 */
public class PostResponse
{
    private List<Profile> Profile;
    private List<AntiTheft> AntiTheft;
    private List<CallFilter> CallFilter;
    private List<App> App;
    private List<Contact> Contact;
    private Policy Policy;

    public void setProfile(final List<Profile> _Profile)
    {
        Profile = _Profile;
    }

    public List<Profile> getProfile()
    {
        return Profile;
    }

    public PostResponse withProfile(final List<Profile> _Profile)
    {
        Profile = _Profile;
        return this;
    }

    public void setAntiTheft(final List<AntiTheft> _AntiTheft)
    {
        AntiTheft = _AntiTheft;
    }

    public List<AntiTheft> getAntiTheft()
    {
        return AntiTheft;
    }

    public PostResponse withAntiTheft(final List<AntiTheft> _AntiTheft)
    {
        AntiTheft = _AntiTheft;
        return this;
    }

    public void setCallFilter(final List<CallFilter> _CallFilter)
    {
        CallFilter = _CallFilter;
    }

    public List<CallFilter> getCallFilter()
    {
        return CallFilter;
    }

    public PostResponse withCallFilter(final List<CallFilter> _CallFilter)
    {
        CallFilter = _CallFilter;
        return this;
    }

    public void setApp(final List<App> _App)
    {
        App = _App;
    }

    public List<App> getApp()
    {
        return App;
    }

    public PostResponse withApp(final List<App> _App)
    {
        App = _App;
        return this;
    }

    public void setContact(final List<Contact> _Contact)
    {
        Contact = _Contact;
    }

    public List<Contact> getContact()
    {
        return Contact;
    }

    public PostResponse withContact(final List<Contact> _Contact)
    {
        Contact = _Contact;
        return this;
    }

    public void setPolicy(final Policy _Policy)
    {
        Policy = _Policy;
    }

    public Policy getPolicy()
    {
        return Policy;
    }

    public PostResponse withPolicy(final Policy _Policy)
    {
        Policy = _Policy;
        return this;
    }

    /**
     * Stores the delivered settings; this base stores nothing.
     */
    public void persist(final Context context)
    {
    }
}

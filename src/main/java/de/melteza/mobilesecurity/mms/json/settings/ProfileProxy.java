/*
 * Aligns the local profiles table and five per-profile config tables with the list of profiles
 * received from the server. write builds two keep lists from three built-in names plus each server
 * profile id. It deletes every row whose key is outside them, then inserts or replaces one
 * profiles row per server profile. The profiles table keeps 'Private' while the config tables keep
 * 'Default'. read returns every stored profile except the built-in ones as enabled common-settings
 * profiles.
 */
package de.melteza.mobilesecurity.mms.json.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.webportal.android.Preferences;

import java.util.ArrayList;
import java.util.List;

public class ProfileProxy {
    List<Profile> profiles;
    Context context;

    public ProfileProxy(Context context, List<Profile> profiles) {

        this.profiles = profiles;
        this.context = context;
    }

    public void write() {
        SQLiteDatabase db = DatabaseHelper.getDatabase(context, "PP.write");
        // Keep lists start with the built-in names; with server ids 12 and 40 sqlPrivate becomes
        // "('Private', 'Toddler', 'Teenager','12','40')" after wrapping below.
        String sqlPrivate = "'Private', 'Toddler', 'Teenager'";
        String sqlDefault = "'Default', 'Toddler', 'Teenager'";
        if (profiles != null) {
            for (Profile profile : profiles) {
                // With the web portal enabled, private-type profiles are left out of the keep
                // lists, so rows under their numeric id are deleted; the insert loop stores them
                // under 'Private' instead.
                if (new Preferences(context).isWebPortalEnabled() && profile.getType() == Profile.Types.PRIVATE) continue;
                Long profileId = profile.getId();
                sqlPrivate += ",'" + profileId+"'";
                sqlDefault += ",'" + profileId+"'";
            }
        }

        // With a null or empty list only the built-in names remain, so every row keyed by a server
        // id is removed.
        sqlPrivate = "(" + sqlPrivate + ")";
        sqlDefault = "(" + sqlDefault + ")";

        String query = "DELETE FROM profiles WHERE profile NOT IN " + sqlPrivate;
        db.execSQL(query);

        query = "DELETE FROM scanconfig WHERE configuration NOT IN " + sqlDefault;
        db.execSQL(query);

        query = "DELETE FROM callfilterconfig WHERE configuration NOT IN " + sqlDefault;
        db.execSQL(query);

        query = "DELETE FROM antiphishingconfig WHERE configuration NOT IN " + sqlDefault;
        db.execSQL(query);

        query = "DELETE FROM antitheftconfig WHERE configuration NOT IN " + sqlDefault;
        db.execSQL(query);

        query = "DELETE FROM applockconfig WHERE configuration NOT IN " + sqlDefault;
        db.execSQL(query);


        if (profiles != null) for (Profile profile : profiles) {
            String name = profile.getName();
            Integer type = profile.getType();
            String idAsString = profile.getId().toString();
            if(type.equals(Profile.Types.PRIVATE) && new Preferences(context).isWebPortalEnabled()){
                idAsString = "Private";
            }
            Integer permissions = 6399;
            String q = "INSERT OR REPLACE INTO profiles ";
            // MAX(id) of the existing row for this key makes INSERT OR REPLACE overwrite that row.
            // With no match the aggregate still yields one row with a NULL id. The six trailing
            // idAsString values key the profile's configurations to the same string. A null name
            // becomes SQL null, and any other name is escaped.
            String data = "SELECT MAX(id), '" + idAsString + "', " + type + ", " + (name == null ? "" : "") + (name == null ? "null" : DatabaseUtils.sqlEscapeString(name)) + ", " + permissions + ", '" + idAsString + "', '" + idAsString + "', '" + idAsString + "', '" + idAsString + "', '" + idAsString + "', '" + idAsString + "' FROM profiles WHERE profile = '" + idAsString + "'";
            try {
                SQLiteStatement stmt = db.compileStatement(q + data);
                stmt.executeInsert();

            } catch (Exception e) {
                MyLog.d("Statement " + q + data + " caused an exception");
            }

            DatabaseHelper.close("PP.write");
        }
    }

    public static ArrayList<de.melteza.mobilesecurity.mms.json.base.commonsettings.Profile> read(SQLiteDatabase db) {
        ArrayList<de.melteza.mobilesecurity.mms.json.base.commonsettings.Profile> pls = new ArrayList<>();
        String query = "SELECT profile, name, type FROM " + "profiles" + " WHERE profile NOT IN ('Private', 'Toddler', 'Teenager')";

        Cursor cursor = db.rawQuery(query, new String[]{});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                de.melteza.mobilesecurity.mms.json.base.commonsettings.Profile profile = new de.melteza.mobilesecurity.mms.json.base.commonsettings.Profile();
                // The profile column is parsed with Long.parseLong, so every row not excluded by
                // the query must hold a numeric id.
                profile = profile.withEnabled(true).withId(Long.parseLong(cursor.getString(cursor.getColumnIndex("profile")))).withName(cursor.getString(cursor.getColumnIndex("name"))).withType(Long.valueOf(cursor.getLong(cursor.getColumnIndex("type"))).intValue());
                pls.add(profile);
            }
            cursor.close();
        }
        return pls;
    }
}

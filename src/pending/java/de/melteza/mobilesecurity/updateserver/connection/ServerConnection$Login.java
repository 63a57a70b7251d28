/*
 * Holds a user name and password pair and returns each one unchanged through its getter.
 */
package de.melteza.mobilesecurity.updateserver.connection;

public class ServerConnection$Login {
  String user;

  String password;

  public ServerConnection$Login(String user, String password) {
    this.user = user;
    this.password = password;
  }

  public String getUser() {
    return user;
  }

  public String getPassword() {
    return password;
  }
}

package de.melteza.mobilesecurity.services;

import java.util.ArrayList;

/** A list of component names ("package/.Activity") that the older WatcherService keeps. */
class ComponentListHolder {
    final ArrayList<String> components = new ArrayList<String>();

    boolean contains(String component) {
        return components.contains(component);
    }
}

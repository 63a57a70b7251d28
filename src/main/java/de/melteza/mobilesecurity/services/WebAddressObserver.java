package de.melteza.mobilesecurity.services;

/**
 * Told by GdAccessibilityService of each new address a browser shows, with the browser's short
 * name ("Chrome", "Samsung" …).
 */
public interface WebAddressObserver {
    void onChange(String browserName, String url);
}

package de.melteza.mobilesecurity.activities.browser;

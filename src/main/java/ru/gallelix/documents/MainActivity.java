/*
 * Activity with no code of its own; all behavior comes from Capacitor's BridgeActivity.
 */
package ru.gallelix.documents;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

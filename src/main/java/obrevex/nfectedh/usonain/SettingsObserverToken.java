/*
 * Empty class with no members, passed to SettingsChangeObserver's constructor.
 */
package obrevex.nfectedh.usonain;

public class SettingsObserverToken {}

/*
 * Holds one junk entry: its package name, size and title.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.eashipd;

public class JunkItem
{
    public String packageName;

    public long size;

    public String title;
}

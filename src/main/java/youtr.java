/**
 * Empty public class that has no members.
 */
public class youtr {
}

import oracle.upgrade.DbmsRegistryExtended;

// For each version given: its three-dot form, whether it can be upgraded, and how it stands
// against the library's high version.
public class VersionCheck
{
  public static void main( String[] args )
  {
    String high = DbmsRegistryExtended.C_ORACLE_HIGH_VERSION_3_DOTS;
    String[] order = { "older than", "equal to", "newer than" };
    for( String version : args )
    {
      // The comparison's -1, 0 or 1 plus one indexes order; a non-numeric part such as "12.x"
      // throws NumberFormatException and ends the loop.
      System.out.println( version + " -> "
          + DbmsRegistryExtended.convertVersionToNdots( version, 3 )
          + ", supported: " + DbmsRegistryExtended.isVersionSupported( version )
          + ", " + order[DbmsRegistryExtended.compareVersionToNdots( version, high, 3 ) + 1]
          + " " + high );
    }
  }
}

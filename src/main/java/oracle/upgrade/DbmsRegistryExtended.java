package oracle.upgrade;

import java.util.HashSet;
import java.util.StringTokenizer;

public class DbmsRegistryExtended
{
  public final static String C_ORACLE_HIGH_VERSION_4_DOTS = "18.0.0.0.0";
  public final static String C_ORACLE_HIGH_VERSION_3_DOTS = "18.0.0.0";
  public final static String C_ORACLE_HIGH_VERSION_2_DOTS = "18.0.0";
  public final static String C_ORACLE_HIGH_VERSION_1_DOT =  "18.0";
  public final static String C_ORACLE_HIGH_VERSION_0_DOTS =  "18";
  public final static String C_ORACLE_HIGH_STATUS = "Production";
  public final static String C_LTZ_CONTENT_VER = "31";
  public static final int C_DEFAULT_PROCESSES = 300;
  public static final String C_MINIMUM_COMPATIBLE = "11.2.0";

  // Database versions supported for upgrade
  private static HashSet<String> upgradableVersions = new HashSet<String>();

  // minimum open cursors
  public static final int C_MIN_OPEN_CURSORS = 150;

  // Initialize database versions
  static
  {
    // Keys must use the exact text that convertVersionToNdots returns for three dots, because
    // lookup is plain string equality.
    upgradableVersions.add( new String("11.2.0.3") );
    upgradableVersions.add( new String("11.2.0.4") );
    upgradableVersions.add( new String("12.1.0.1") );
    upgradableVersions.add( new String("12.1.0.2") );
    upgradableVersions.add( new String("12.2.0.1") );
  }

  public static boolean isVersionSupported( String version )
  {
    if( version == null )
    {
      return false;
    }
    return upgradableVersions.contains( convertVersionToNdots( version, 3 ) );
  }

  public static String convertVersionToNdots( String version, int n )
  {
    if( version == null )
    {
      return null;
    }

    // If version has more than n dots, cut it before the (n+1)-th dot.
    int counter = 0;
    for( int i = 0; i < version.length(); i++ )
    {
      if( version.charAt( i ) == '.' )
      {
        counter++;
        if( counter - 1 == n )
        {
          return version.substring( 0, i );
        }
      }
    } //end for

    if( counter == n )
    {
      return version;
    }

    // If version has fewer number of dots, pad it with 0
    StringBuffer sb = new StringBuffer( version );
    for( int i = counter; i < n; i++ )
    {
      sb.append( ".0" );
    }
    return sb.toString();
  }

  // Returns -1, 0 or 1 when version1 is older than, equal to, or newer than version2.
  // Only compares n number of dot system.
  public static int compareVersionToNdots( String version1, String version2,
                                           int n )
  {
    StringTokenizer st1 = new StringTokenizer( convertVersionToNdots(
                                                   version1, n ), "." );
    StringTokenizer st2 = new StringTokenizer( convertVersionToNdots(
                                               version2, n ), ".");
    while( st1.hasMoreTokens() )
    {
      // Both strings have been normalized to n+1 tokens, so st2 never runs out first. A
      // non-numeric or empty part throws NumberFormatException, and a null version makes the
      // tokenizer throw.
      int i1 = Integer.parseInt( st1.nextToken() );
      int i2 = Integer.parseInt( st2.nextToken() );
      if( i1 < i2 )
      {
        return -1;
      }
      else if( i1 > i2 )
      {
        return 1;
      }
      // Do nothing if i1 is equal to i2 and goes to next token in the while loop
    }

    // If we reach here, that means these two versions are equal.
    return 0;
  }

}

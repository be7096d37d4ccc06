/*
 * Checks three static version helpers: conversion to a form with a given number of dots,
 * comparison after that conversion, and a support lookup; the tests share no state.
 */
package oracle.upgrade;

import static oracle.upgrade.DbmsRegistryExtended.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DbmsRegistryExtendedTest
{
  @Test
  void isVersionSupportedLooksUpTheThreeDotForm()
  {
    assertTrue( isVersionSupported( "11.2.0.4.0" ) );
    assertFalse( isVersionSupported( "12.2" ) );
  }

  @Test
  void convertVersionToNdotsCutsOrPads()
  {
    assertEquals( "11.2.0.4", convertVersionToNdots( "11.2.0.4.0", 3 ) );
    // Missing parts are expected to be padded with zeros up to three dots, four parts.
    assertEquals( "12.2.0.0", convertVersionToNdots( "12.2", 3 ) );
  }

  @Test
  void compareVersionToNdotsOrdersVersions()
  {
    assertEquals( -1, compareVersionToNdots( "12.2.0.1", "18.0.0.0", 3 ) );
    assertEquals( 0, compareVersionToNdots( "18", "18.0.0.0", 3 ) );
    assertEquals( 1, compareVersionToNdots( "18.1", "18.0.0.0", 3 ) );
  }

  @Test
  void zeroDotsCutsAtTheFirstDotAndAVersionAtNdotsStays()
  {
    assertEquals( "12", convertVersionToNdots( "12.2.0.1", 0 ) );
    assertEquals( "12", convertVersionToNdots( "12", 0 ) );
    assertEquals( "12.2.0.1", convertVersionToNdots( "12.2.0.1", 3 ) );
  }

  @Test
  void comparisonIsNumericAndIgnoresPartsPastN()
  {
    // Parts compare as numbers, so 10 exceeds 9, though text order would rank 12.10 lower.
    assertEquals( 1, compareVersionToNdots( "12.10", "12.9", 1 ) );
    // With two dots both become 12.2.0, so the differing fourth part is ignored.
    assertEquals( 0, compareVersionToNdots( "12.2.0.1", "12.2.0.2", 2 ) );
  }

  @Test
  void nullVersions()
  {
    assertFalse( isVersionSupported( null ) );
    assertNull( convertVersionToNdots( null, 3 ) );
    // Conversion is expected to return null here, but comparison is expected to throw.
    assertThrows( NullPointerException.class, () -> compareVersionToNdots( null, "12.2", 1 ) );
  }

  @Test
  void nonNumericPartThrows()
  {
    assertThrows( NumberFormatException.class, () -> compareVersionToNdots( "12.x", "12.1", 1 ) );
  }
}

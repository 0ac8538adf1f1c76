/*
 * Pins two rules with plain inputs. compareVersion is true when the second dotted version is newer
 * than the first, comparing part by part as numbers. validateCard accepts 18-character ID numbers
 * with a matching check character in either case of X, as well as 15-character ones. It rejects a
 * wrong check character, an unknown province prefix, a month of 13 or a wrong length.
 */
package com.zalrivan.gart.android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the jobs rest on: the update check (job 2) and the ID number of a sign-up (job 12). */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void updateIsOfferedOnlyForANewerDottedVersion() {
        AppVersionComparedUtils versions = AppVersionComparedUtils.getInstance();
        assertTrue(versions.compareVersion("1.0.8", "1.0.9"));
        // 1.0.10 counts as newer than 1.0.9, so parts compare as numbers rather than as text,
        // where "10" would sort before "9".
        assertTrue(versions.compareVersion("1.0.9", "1.0.10"));
        // A missing part counts as older: 1.0 is behind 1.0.1.
        assertTrue(versions.compareVersion("1.0", "1.0.1"));
        assertFalse(versions.compareVersion("1.0.8", "1.0.8"));
        assertFalse(versions.compareVersion("1.0.10", "1.0.9"));
        // An empty second version gives false, so no update is offered.
        assertFalse(versions.compareVersion("1.0.8", ""));
    }

    @Test
    public void idNumberNeedsItsCheckCharacterProvinceAndBirthDate() {
        assertTrue(IdcardUtils.validateCard("11010519491231002X"));
        assertTrue(IdcardUtils.validateCard("33010619900101123x"));
        // A 15-character number has no check character and a two-digit year.
        assertTrue(IdcardUtils.validateCard("110105491231002"));
        assertFalse(IdcardUtils.validateCard("110105194912310021"));
        assertFalse(IdcardUtils.validateCard("990105194912310023"));
        assertFalse(IdcardUtils.validateCard("110105194913310021"));
        assertFalse(IdcardUtils.validateCard("1101051949123100"));
    }
}

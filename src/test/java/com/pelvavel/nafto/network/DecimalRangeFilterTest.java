package com.pelvavel.nafto.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The rule that every amount field rests on.
@RunWith(RobolectricTestRunner.class)
public class DecimalRangeFilterTest {

  // What the filter makes of a character typed at the end of the field; null keeps it
  private static CharSequence typed(DecimalRangeFilter filter, String field, String character) {
    return filter.filter(character, 0, character.length(), new SpannedString(field), field.length(), field.length());
  }

  @Test
  public void keepsTypedNumbersWithinItsBoundsInEitherOrder() {
    DecimalRangeFilter upward = new DecimalRangeFilter("0", "150");
    assertNull(typed(upward, "", "0"));
    assertNull(typed(upward, "15", "0"));
    assertEquals("", typed(upward, "15", "1"));
    assertEquals("", typed(upward, "", "-"));
    assertEquals("", typed(upward, "1", "x"));

    DecimalRangeFilter downward = new DecimalRangeFilter(20, 1);
    assertNull(typed(downward, "", "1"));
    assertNull(typed(downward, "2", "0"));
    assertEquals("", typed(downward, "", "0"));
    assertEquals("", typed(downward, "2", "1"));
  }
}

/*
 * Pins worked results of StringUtils' arithmetic and string-building helpers. It also checks that
 * the RemoteException the class builds carries neither the given message nor the given cause.
 */
package util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void arithmeticAndBuildersFollowTheirComments() {
        assertEquals(10f, StringUtils.scaleValue(5, 2, 3, 1), 0f);
        assertEquals(11, StringUtils.scaleAndOffset(7, 3, 2, 1));
        // Pins the overflow case for the largest int: the result wraps to -1 instead of being
        // clamped or throwing.
        assertEquals(-1, StringUtils.scaleAndOffset(Integer.MAX_VALUE, 2, 2, 0));

        StringBuilder sb = new StringBuilder("x");
        assertEquals("xab", StringUtils.appendTwo(sb, "a", "b"));
        StringUtils.appendLong(sb, "[", 5L, "]");
        assertEquals("xab[5]", sb.toString());
        assertEquals("abc1de2", StringUtils.newBuilderWithParts(2, "abc", 1, "de", 2).toString());
    }

    @Test
    public void remoteExceptionIsReturnedWithoutMessage() {
        RemoteException e = StringUtils.logAndCreateRemoteException("failed", new IllegalStateException());
        assertNull(e.getMessage());
        assertNull(e.getCause());
    }
}

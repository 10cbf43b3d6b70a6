/*
 * Checks that both completion-listener wrapper classes construct, and that each implements its
 * listener interface along with IGCUserPeer.
 */
package jalrozo;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.OnCompleteListener;
import com.selvelio.threatmetrixbindingdroid.IProfilingCompletionListener;

import mono.android.IGCUserPeer;

import org.junit.Test;

public class ProfilingWrappersTest {

    @Test
    public void bothCompletionListenerWrappersLoadAndConstruct() {
        // Both use no-argument constructors, so this test runs without the Robolectric runner.
        Object profiling = new AndroidThreatMetrixService_ProfilingCompletionListener();
        Object task = new zalmevo.TaskCompleteListener_1();
        assertTrue(profiling instanceof IProfilingCompletionListener && profiling instanceof IGCUserPeer);
        assertTrue(task instanceof OnCompleteListener && task instanceof IGCUserPeer);
    }
}

/*
 * Checks that an appointment link, resolved through LinkResolver built on the running application
 * with a null second argument, reports that it was opened and starts the appointment detail screen
 * with an Appoint whose id matches the number in the link.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixsavex.agent.ZuberApplication;
import com.ixsavex.agent.controller.activitys.appointdetail.AppointmentDetailActivity;
import com.ixsavex.android.beans.dto.appoint.Appoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import link.LinkResolver;

/** The platform's appointment notice links "zuber://appoint/<id>" open that appointment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZuberApplication.class)
public class AppointHandlerTest {

    @Test
    public void appointLinkOpensThatAppointment() {
        // open returns whether the link was taken, so a false here fails the test before the
        // started activity is read.
        assertTrue(LinkResolver.create(RuntimeEnvironment.getApplication(), null).open("zuber://appoint/61001"));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The number at the end of the link, 61001, must come back as the id of the Appoint parcel
        // stored under EXTRA_APPOINT.
        assertEquals(Integer.valueOf(61001), ((Appoint) next.getParcelableExtra("EXTRA_APPOINT")).id);
    }
}

package com.dradanor.orunningplus.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import com.dradanor.orunningplus.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemSleepPresleepBindingImplTest {

    // The sleep details show each stage's time in its own text view: the Impl passes its slots
    // up in the superclass's order, not slot order, so each field must get the view of its id.
    @Test
    public void eachFieldGetsTheViewOfItsId() {
        View root = LayoutInflater.from(ApplicationProvider.getApplicationContext())
                .inflate(R.layout.item_sleep_presleep, null);
        ItemSleepPresleepBinding binding = new ItemSleepPresleepBindingImpl(root, null);

        assertEquals(R.id.tv_reference_deep, binding.tvReferenceDeep.getId());
        assertEquals(R.id.tv_sleep_awake_time, binding.tvSleepAwakeTime.getId());
        assertEquals(R.id.tv_sleep_presleep_state_light_value, binding.tvSleepPresleepStateLightValue.getId());
        assertEquals(root, binding.getRoot());
    }
}

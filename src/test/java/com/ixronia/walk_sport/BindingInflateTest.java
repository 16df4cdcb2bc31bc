package com.ixronia.walk_sport;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.ixronia.walk_sport.databinding.DialogHintBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void checkedInBindingInflatesItsLayout() {
        DialogHintBinding binding = DialogHintBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.titleV.setText("title");
        assertEquals("title", binding.titleV.getText().toString());
        assertEquals(R.id.commit, binding.commit.getId());
    }
}

/*
 * Supplies a pager with one of three day-view fragments (yesterday, today and tomorrow), each
 * given its part of the appointments as a serializable argument. The page count comes from the
 * constructor, not from the appointments data.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.ui.features.appointments.model.Appointments;

import java.io.Serializable;

public class AppointmentsPagerAdapter extends BaseFragmentAdapter {
	/**
	 * One Bundle is created per adapter and reused, so each fragment also receives the keys put by
	 * earlier getItem calls.
	 */
	private Bundle args;
	private Appointments appointments;
	/**
	 * Reported page count; a value above three lets the pager ask for a position that getItem
	 * rejects.
	 */
	int count;

	public AppointmentsPagerAdapter(final PagerHost host, final int count,
			final Appointments appointments) {
		super(host);
		this.count = count;
		this.appointments = appointments;
		this.args = new Bundle();
	}

	@Override
	public Fragment getItem(final int position) {
		switch (position) {
			case 0: {
				final YesterdayAppointmentFragment fragment = new YesterdayAppointmentFragment();
				this.args.putSerializable("YesterdayAppointment", (Serializable) this.appointments.getYesterday());
				fragment.applyArguments(this.args);
				return fragment;
			}
			case 1: {
				final TodayAppointmentFragment fragment = new TodayAppointmentFragment();
				this.args.putSerializable("TodayAppointment", (Serializable) this.appointments.getToday());
				fragment.applyArguments(this.args);
				return fragment;
			}
			case 2: {
				final TomorrowAppointmentFragment fragment = new TomorrowAppointmentFragment();
				this.args.putSerializable("TomorrowAppointment", (Serializable) this.appointments.getTomorrow());
				fragment.applyArguments(this.args);
				return fragment;
			}
			default:
				throw new IllegalArgumentException("Invalid position: " + position);
		}
	}

	@Override
	public int getCount() {
		return this.count;
	}
}

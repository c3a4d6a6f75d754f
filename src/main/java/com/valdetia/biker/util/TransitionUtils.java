/*
 * Shows and hides views with androidx Fade and Slide transitions. Each method starts a delayed
 * transition on a ViewGroup and then changes visibility, so the transition animates that change.
 * The single-view variants use the view's own parent and do nothing when there is no parent or it
 * is not a ViewGroup. Hiding uses INVISIBLE, so hidden views keep their layout space.
 */
package com.valdetia.biker.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public abstract class TransitionUtils {

	private TransitionUtils () {

	}

	public static void fadeOut (View view, long duration) {
		if (view.getParent() != null) {

			if (view.getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) view.getParent();

				Transition fade = new Fade();

				fade.setDuration(duration);

				// beginDelayedTransition must come before the visibility change, because it
				// records the current state and animates the difference at the next layout.
				TransitionManager.beginDelayedTransition(parent, fade);

				view.setVisibility(View.INVISIBLE);
			}
		}
	}

	public static void fadeIn (View view, long duration) {
		if (view.getParent() != null) {

			if (view.getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) view.getParent();

				Transition fade = new Fade();

				fade.setDuration(duration);

				TransitionManager.beginDelayedTransition(parent, fade);

				view.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The Slide is returned whether or not it was started, for example for a view with no parent;
	 * edge is a Gravity edge constant.
	 */
	public static Transition slideOut (View view, int edge, long duration) {
		Transition slide = new Slide(edge);

		if (view.getParent() != null) {

			if (view.getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) view.getParent();

				slide.setDuration(duration);

				TransitionManager.beginDelayedTransition(parent, slide);

				view.setVisibility(View.INVISIBLE);
			}
		}

		return slide;
	}

	public static Transition slideIn (View view, int edge, long duration) {
		Transition slide = new Slide(edge);

		if (view.getParent() != null) {

			if (view.getParent() instanceof ViewGroup) {
				ViewGroup parent = (ViewGroup) view.getParent();

				slide.setDuration(duration);

				TransitionManager.beginDelayedTransition(parent, slide);

				view.setVisibility(View.VISIBLE);
			}
		}

		return slide;
	}


	/**
	 * The multi-view variants take the parent explicitly and animate every view within one
	 * transition.
	 */
	public static void fadeIn (long duration, ViewGroup parent, View... views) {
		Transition fade = new Fade();

		fade.setDuration(duration);

		TransitionManager.beginDelayedTransition(parent, fade);

		for (View view : views) {
			view.setVisibility(View.VISIBLE);
		}
	}

	public static void fadeOut (long duration, ViewGroup parent, View... views) {
		Transition fade = new Fade();

		fade.setDuration(duration);

		TransitionManager.beginDelayedTransition(parent, fade);

		for (View view : views) {
			view.setVisibility(View.INVISIBLE);
		}
	}
}

/*
 * Gathers the survey screens' string resource ids in one class, so callers refer to them here
 * rather than to R directly.
 */
package com.valdetia.survey.presentation;

/**
 * Resource ids, taken from the app's R. The fields are not
 * final, so they are not compile-time constants and cannot serve as switch labels.
 */
public abstract class SurveyStrings {
    /**
     * Each field takes its id when the class initializes. Reassigning a field changes the id that
     * every later reader gets, but leaves the string resource itself unchanged.
     */
    public static int add_image = R.string.add_image;
    public static int bad = R.string.bad;
    public static int default_app_bar = R.string.default_app_bar;
    public static int extra_comment = R.string.extra_comment;
    public static int free_text_size = R.string.free_text_size;
    public static int good = R.string.good;
    public static int medium = R.string.medium;
    public static int return_to_home = R.string.return_to_home;
    public static int send_responses = R.string.send_responses;
    public static int submit_answers = R.string.submit_answers;
    public static int submit_required_field_empty = R.string.submit_required_field_empty;
    public static int submit_success = R.string.submit_success;
    public static int there_is_a_problem = R.string.there_is_a_problem;
    public static int time_finished = R.string.time_finished;
    public static int upload_image_allowed_formats = R.string.upload_image_allowed_formats;
    public static int upload_image_invalid_format = R.string.upload_image_invalid_format;
    public static int upload_image_max_size = R.string.upload_image_max_size;
    public static int very_bad = R.string.very_bad;
    public static int very_good = R.string.very_good;
    public static int write_other_explanation = R.string.write_other_explanation;
    public static int write_your_answer = R.string.write_your_answer;
    public static int remove_image = R.string.remove_image;
}

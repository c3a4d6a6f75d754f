package com.valdetia.survey.presentation;

/**
 * Resource ids stored as literal ints, so they must match the generated ids. The fields are not
 * final, so they are not compile-time constants and cannot serve as switch labels.
 */
public abstract class SurveyStrings {
    public static int add_image = 2132017179;
    public static int bad = 2132017190;
    public static int default_app_bar = 2132017262;
    public static int extra_comment = 2132017337;
    public static int free_text_size = 2132017359;
    public static int good = 2132017363;
    public static int medium = 2132018171;
    public static int return_to_home = 2132018436;
    public static int send_responses = 2132018445;
    public static int submit_answers = 2132018461;
    public static int submit_required_field_empty = 2132018462;
    public static int submit_success = 2132018463;
    public static int there_is_a_problem = 2132018499;
    public static int time_finished = 2132018501;
    public static int upload_image_allowed_formats = 2132018514;
    public static int upload_image_invalid_format = 2132018515;
    public static int upload_image_max_size = 2132018516;
    public static int very_bad = 2132018529;
    public static int very_good = 2132018530;
    public static int write_other_explanation = 2132018550;
    public static int write_your_answer = 2132018551;
    public static int remove_image = 2132018434;
}

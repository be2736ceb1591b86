/*
 * Trophies as enum constants, each holding string ids for title, description and category, plus a
 * pair of drawable ids for its plain and finished icon. Constants are declared in category groups,
 * and every member of a group passes the same category string. So grouping by categoryRes or
 * reading values() in order yields the same sections. Reordering constants changes their ordinals
 * and that order.
 */
package app.trophy;

import android.util.Pair;

import com.zalnotec.womenworkout.femalefitness.R;

public enum Trophy {
    // Get started
    DAY_ONE(
            R.string.trophies_day_one,
            R.string.trophies_day_one_desc,
            R.string.trophies_cate_get_started,
            R.drawable.t_day_one,
            R.drawable.t_day_one_finish),
    /**
     * Shares the get-started category id with DAY_ONE and PHILANTHROPIST.
     */
    SCOUT(
            R.string.trophies_scout,
            R.string.trophies_scout_desc,
            R.string.trophies_cate_get_started,
            R.drawable.t_scout,
            R.drawable.t_scout_finish),
    PHILANTHROPIST(
            R.string.trophies_philanthropist,
            R.string.trophies_philanthropist_desc,
            R.string.trophies_cate_get_started,
            R.drawable.t_philanthropist,
            R.drawable.t_philanthropist_finsih),

    // Self-improve
    DISCIPLINE_7(
            R.string.trophies_discipline,
            R.string.trophies_discipline_desc,
            R.string.trophies_cate_self,
            R.drawable.t_descipline_7,
            R.drawable.t_descipline_7_finish),
    /**
     * Unlike DISCIPLINE_7, whose title and description ids carry no number, these ids end in 14;
     * all three share one category.
     */
    DISCIPLINE_14(
            R.string.trophies_discipline_14,
            R.string.trophies_discipline_desc_14,
            R.string.trophies_cate_self,
            R.drawable.t_descipline_14,
            R.drawable.t_descipline_14_finish),
    /**
     * Same self-improve category as the two above, with ids suffixed 30.
     */
    DISCIPLINE_30(
            R.string.trophies_discipline_30,
            R.string.trophies_discipline_desc_30,
            R.string.trophies_cate_self,
            R.drawable.t_descipline_30,
            R.drawable.t_descipline_30_finish),

    // Power of will
    POWER_WILL(
            R.string.trophies_power_will_10,
            R.string.trophies_power_will_10_desc,
            R.string.trophies_cate_power_of_will,
            R.drawable.t_pw_10,
            R.drawable.t_pw_10_finish),
    /**
     * POWER_WILL above, though unnumbered, points at the _10 strings and drawables; this constant
     * and the next follow with _50 and _100.
     */
    POWER_WILL_50(
            R.string.trophies_power_will_50,
            R.string.trophies_power_will_50_desc,
            R.string.trophies_cate_power_of_will,
            R.drawable.t_pw_50,
            R.drawable.t_pw_50_finish),
    /**
     * Last of the power-of-will group; all three pass trophies_cate_power_of_will.
     */
    POWER_WILL_100(
            R.string.trophies_power_will_100,
            R.string.trophies_power_will_100_desc,
            R.string.trophies_cate_power_of_will,
            R.drawable.t_pw_100,
            R.drawable.t_pw_100_finish),

    // Time
    TIME_1(
            R.string.trophies_time_1,
            R.string.trophies_time_1_desc,
            R.string.trophies_cate_time,
            R.drawable.t_time_1,
            R.drawable.t_time_1_finish),
    /**
     * TIME_1, TIME_12 and TIME_24 share the time category, and each suffix appears in its string
     * and drawable ids alike.
     */
    TIME_12(
            R.string.trophies_time_12,
            R.string.trophies_time_12_desc,
            R.string.trophies_cate_time,
            R.drawable.t_time_12,
            R.drawable.t_time_12_finish),
    TIME_24(
            R.string.trophies_time_24,
            R.string.trophies_time_24_desc,
            R.string.trophies_cate_time,
            R.drawable.t_time_24,
            R.drawable.t_time_24_finish),

    // Step by step
    STEP_BY_STEP_10(
            R.string.trophies_step_10,
            R.string.trophies_step_10_desc,
            R.string.trophies_cate_step_by_step,
            R.drawable.t_step_10,
            R.drawable.t_step_10_finish),
    /**
     * Middle of the step-by-step group, with _50 in every id.
     */
    STEP_BY_STEP_50(
            R.string.trophies_step_50,
            R.string.trophies_step_50_desc,
            R.string.trophies_cate_step_by_step,
            R.drawable.t_step_50,
            R.drawable.t_step_50_finish),
    STEP_BY_STEP_100(
            R.string.trophies_step_100,
            R.string.trophies_step_100_desc,
            R.string.trophies_cate_step_by_step,
            R.drawable.t_step_100,
            R.drawable.t_step_100_finish),

    // Heroic work
    HEROIC_WORK_15(
            R.string.trophies_heroic_work_15,
            R.string.trophies_heroic_15_desc,
            R.string.trophies_cate_heroic_work,
            R.drawable.t_hero_15,
            R.drawable.t_hero_15_finish),
    /**
     * Description ids in this group read trophies_heroic_N_desc, without the work part used in the
     * title ids.
     */
    HEROIC_WORK_20(
            R.string.trophies_heroic_work_20,
            R.string.trophies_heroic_20_desc,
            R.string.trophies_cate_heroic_work,
            R.drawable.t_hero_20,
            R.drawable.t_hero_20_finish),
    HEROIC_WORK_25(
            R.string.trophies_heroic_work_25,
            R.string.trophies_heroic_25_desc,
            R.string.trophies_cate_heroic_work,
            R.drawable.t_hero_25,
            R.drawable.t_hero_25_finish),

    // Moving forward
    MOVING_FORWARD(
            R.string.trophies_moving_forward,
            R.string.trophies_moving_forward_desc,
            R.string.trophies_cate_moving_forward,
            R.drawable.t_moving_5,
            R.drawable.t_moving_5_finish),
    /**
     * MOVING_FORWARD above has no number in its strings yet uses the t_moving_5 drawables; this
     * one and the next use 10 and 15 throughout.
     */
    MOVING_FORWARD_10(
            R.string.trophies_moving_forward_10,
            R.string.trophies_moving_forward_desc_10,
            R.string.trophies_cate_moving_forward,
            R.drawable.t_moving_10,
            R.drawable.t_moving_10_finish),
    MOVING_FORWARD_15(
            R.string.trophies_moving_forward_15,
            R.string.trophies_moving_forward_desc_15,
            R.string.trophies_cate_moving_forward,
            R.drawable.t_moving_15,
            R.drawable.t_moving_15_finish),

    // Overachiever
    OVERACHIEVER(
            R.string.trophies_overachiever_3,
            R.string.trophies_overachiever_3_desc,
            R.string.trophies_cate_overachiver,
            R.drawable.t_over_3,
            R.drawable.t_over_3_finish),
    /**
     * OVERACHIEVER above maps to the _3 resources; this group continues with 6, 12 and 24.
     */
    OVERACHIEVER_6(
            R.string.trophies_overachiever_6,
            R.string.trophies_overachiever_6_desc,
            R.string.trophies_cate_overachiver,
            R.drawable.t_over_6,
            R.drawable.t_over_6_finish),
    OVERACHIEVER_12(
            R.string.trophies_overachiever_12,
            R.string.trophies_overachiever_12_desc,
            R.string.trophies_cate_overachiver,
            R.drawable.t_over_12,
            R.drawable.t_over_12_finish),
    /**
     * The final constant ends with a semicolon, which Java requires before the fields and
     * constructor that follow.
     */
    OVERACHIEVER_24(
            R.string.trophies_overachiever_24,
            R.string.trophies_overachiever_24_desc,
            R.string.trophies_cate_overachiver,
            R.drawable.t_over_24,
            R.drawable.t_over_24_finish);

    /**
     * Holds R ids rather than text, so showing one needs a Resources lookup.
     */
    public int titleRes;
    public int descRes;
    /**
     * Receives the constructor's category argument.
     */
    public int categoryRes;
    /**
     * first is the plain icon id and second the finished one, both boxed to Integer by
     * Pair.create.
     */
    public Pair<Integer, Integer> iconPair;

    /**
     * Enum constructors are implicitly private, so only the constants above create instances.
     */
    Trophy(int titleRes, int descRes, int category, int icon, int finishIcon) {
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.categoryRes = category;
        this.iconPair = Pair.create(icon, finishIcon);
    }
}

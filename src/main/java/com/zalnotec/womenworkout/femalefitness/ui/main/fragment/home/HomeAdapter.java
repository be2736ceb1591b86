/*
 * Drives the home screen list, where each Routine becomes a category row and a routine with id -1
 * becomes a slide carousel instead. getItemViewType marks that routine as type 2,
 * onCreateViewHolder inflates the slide layout for it, and bindItem fills whichever holder
 * arrives. A category row gets a title, a more button and a nested SubItemAdapter of the routine's
 * exercises, cached per adapter position. Carousel pages come from the separate slides list. Every
 * tap is reported through one CategoryItemListener, which bindItem casts back from BaseAdapter's
 * listener field.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseAdapter;
import com.zalnotec.womenworkout.femalefitness.base.adapter.BaseViewHolder;
import com.zalnotec.womenworkout.femalefitness.base.adapter.OnItemClickListener;

import app.workout.data.Exercise;
import app.workout.data.Routine;

import com.zalnotec.womenworkout.femalefitness.R;
import com.synnapps.carouselview.CarouselView;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

public class HomeAdapter extends BaseAdapter<Routine, BaseViewHolder> {

    /**
     * Carousel pages, shown only when items holds a routine with id -1. Each
     * SlideViewHolder.bindData call reads the list afresh.
     */
    public List<Exercise> slides;
    /**
     * Nested adapters are cached by the value holder.getAdapterPosition() returns. Once an entry exists it is
     * reused as is, even if the routine bound at that key later holds other exercises.
     */
    public HashMap<Integer, SubItemAdapter> subAdapters = new HashMap<>();

    /**
     * The listener must be a CategoryItemListener, because bindItem and the slide clicks cast it
     * to that type.
     */
    public HomeAdapter(Context context,
                       List<Routine> items,
                       List<Exercise> slides,
                       CategoryItemListener listener) {
        super(context, items, listener);
        this.slides = slides;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_category;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId and createViewHolder only describe category rows, so the slide row is
        // inflated here with its own layout.
        if (viewType == 2) {
            return new SlideViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_slide, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, Routine item) {
        // The more button reads holder.getAdapterPosition() when it is clicked, not when the row
        // is bound, so a moved row reports its current position.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tvTitle.setText(item.getName());
            ((ViewHolder) holder).buttonMore.setOnClickListener(v -> {
                ((CategoryItemListener) listener).onGroupClick(HomeAdapter.this, holder.getAdapterPosition(), item);
            });

            // Lookup is by position, not by routine. HomeFragment.showCategories builds a fresh
            // HomeAdapter, whose cache starts empty, so a new list gets new nested adapters.
            SubItemAdapter adapter = subAdapters.get(holder.getAdapterPosition());
            if (adapter == null) {
                adapter = new SubItemAdapter(context,
                        item.getExercises(),
                        (parent, itemPosition, exercise) -> {
                            // A nested tap is dropped when no listener was given. parent and
                            // itemPosition come from the nested adapter unchanged, so the position
                            // counts within that routine's exercises.
                            if (listener != null) {
                                ((CategoryItemListener) listener).onItemClick(parent, itemPosition, exercise);
                            }
                        });

                subAdapters.put(holder.getAdapterPosition(), adapter);
            }
            ((ViewHolder) holder).recyclerViewSub.setAdapter(adapter);
        } else if (holder instanceof SlideViewHolder) {
            ((SlideViewHolder) holder).bindData(context, slides,
                    (CategoryItemListener) listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list whose first routine has id -1 shows the carousel on top and category
        // rows below. Every other id, including 0, gives type 0.
        if (items.get(position).getId() == -1) {
            return 2;
        }

        return 0;
    }

    public interface CategoryItemListener extends OnItemClickListener<Routine> {
        /**
         * Receives card taps from every nested exercise list and from the carousel. Carousel taps
         * pass a null parent and the slide index as position.
         */
        void onItemClick(BaseAdapter<?, ?> parent, int position, Exercise item);

        /** The row's more button. */
        void onGroupClick(BaseAdapter<?, ?> parent, int position, Routine item);

        /** A tap elsewhere on a row opens nothing; its more button and cards do. */
        @Override
        default void onItemClick(BaseAdapter<?, ?> parent, int position, Routine item) {
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.recyclerViewSub)
        public RecyclerView recyclerViewSub;
        @BindView(R.id.buttonMore)
        public View buttonMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class SlideViewHolder extends BaseViewHolder {
        @BindView(R.id.carouselView)
        public CarouselView carouselView;

        public SlideViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Runs on every bind of the slide row and replaces both listeners and the page count, so
         * each bind uses the current slides list. An empty list gives zero pages.
         */
        public void bindData(Context context, List<Exercise> slides, CategoryItemListener listener) {
            carouselView.setViewListener(position -> createSlideView(context, slides, position));
            carouselView.setPageCount(slides.size());
            carouselView.setImageClickListener(position -> onSlideClick(listener, slides, position));
        }

        /**
         * position indexes slides directly, so it must lie within 0..size-1. parent is null
         * because a slide belongs to no BaseAdapter.
         */
        public static void onSlideClick(CategoryItemListener listener, List<Exercise> slides, int position) {
            listener.onItemClick(null, position, slides.get(position));
        }

        /**
         * Each page is a fresh item_slide layout inflated without a parent, so it starts from the
         * layout's defaults. A null slide returns that blank layout.
         */
        public static View createSlideView(Context context, List<Exercise> slides, int position) {
            @SuppressLint("InflateParams")
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_slide, null);
            Exercise exercise = slides.get(position);

            if (exercise == null) {
                return rootView;
            }

            // Slides with id -1 only show their image
            if (-1 != exercise.getId()) {
                ((TextView) rootView.findViewById(R.id.tvTitle))
                        .setText(exercise.getName());

                // The language code "vi" selects getDescriptionVi, and any other code, such as
                // "en", falls back to getDescription.
                switch (AppUtils.getLanguage(context)) {
                    case "vi":
                        ((TextView) rootView.findViewById(R.id.tvDesc))
                                .setText(exercise.getDescriptionVi());
                        break;

                    default:
                        ((TextView) rootView.findViewById(R.id.tvDesc))
                                .setText(exercise.getDescription());
                        break;
                }

                CardView viewLock = rootView.findViewById(R.id.viewLock);
                // Uses the same mapping as SubItemAdapter.bindItem: 1 shows the badge tinted
                // colorTinPlay, 2 tints it colorBmiHigh, and any other value, such as 0, hides it.
                switch (exercise.getLock()) {
                    case 1:
                        viewLock.setVisibility(View.VISIBLE);
                        viewLock.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorTinPlay));
                        break;

                    case 2:
                        viewLock.setVisibility(View.VISIBLE);
                        viewLock.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBmiHigh));
                        break;

                    default:
                        viewLock.setVisibility(View.GONE);
                        break;
                }
            }

            // Runs for every non-null slide, including id -1 ones that skip the text.
            AppUtils.loadImage(rootView.findViewById(R.id.image), exercise.getAbsImage());
            return rootView;
        }
    }
}

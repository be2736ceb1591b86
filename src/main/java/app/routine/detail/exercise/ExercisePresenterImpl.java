/*
 * Backs the routine editor screen. setRoutine picks the mode. A non-null routine means edit:
 * selectedPath is seeded from the routine's image, its exercise details load on the io scheduler,
 * and its name and image are shown. A null routine means create. addExercises then saves on the io
 * scheduler through repository updateRoutine or createRoutine, using the current name, exercises
 * and selectedPath. On the main thread it unlocks the SCOUT trophy and reports whether that
 * unlocked. onFileSelected turns a picked URI into a file path by document provider or scheme,
 * stores it in selectedPath, and shows the image.
 */
package app.routine.detail.exercise;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.base.BasePresenterImpl;
import app.database.RoutineRepository;
import app.splash.FilePathResolver;
import app.splash.RxSchedulers;
import app.trophy.Trophy;
import app.workout.data.Exercise;
import app.workout.data.ExerciseDetail;

import com.zalnotec.womenworkout.femalefitness.App;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExercisePresenterImpl extends BasePresenterImpl<ExerciseView> implements ExercisePresenter {

  /**
   * Empty for a new routine and the routine's own image for an edit until a file is picked; a
   * pick may then put the "No File Selected!" text there, and it goes into
   * every create or update.
   */
  public String selectedPath = "";
  /**
   * Null means the next save creates a new routine. Only setRoutine assigns it.
   */
  public Exercise routine;

  public ExercisePresenterImpl(Context context, ExerciseView exerciseView) {
    super(context, exerciseView);
  }

  @Override
  public void setRoutine(Exercise exercise) {
    routine = exercise;
    if (routine != null) {
      selectedPath = routine.getImage();
      final RoutineRepository repo = App.repository;
      // The repository read runs on the io scheduler. Its errors are only printed.
      Disposable disposable = Observable.fromCallable(() -> repo.getRoutineExerciseDetails(exercise))
          .subscribeOn(RxSchedulers.ioScheduler)
          .observeOn(RxSchedulers.mainScheduler)
          .subscribe(this::showExercises, Throwable::printStackTrace);
      disposables.add(disposable);

      view.showRoutineInfo(routine.getName(), routine.getAbsImage());
    }
    // A new routine starts the summary at zero exercises.
    showExerciseCount(routine != null ? routine.getCountExercise() : 0);
  }

  public void showExercises(List data) {
    view.showExercises(data);
  }

  @Override
  public void addExercises(final String routineName, final List<ExerciseDetail> exercises) {
    // An empty selection saves nothing and only notifies the view.
    if (exercises.isEmpty()) {
      view.showNoExercises();
      return;
    }

    Disposable disposable;
    if (routine != null) {
      // Path and routine are copied into finals at subscribe time, so a later pick or setRoutine
      // cannot change what this background save writes.
      final String path = this.selectedPath;
      final Exercise editedRoutine = routine;
      final RoutineRepository repo = App.repository;
      disposable = Observable.fromCallable(() -> repo.updateRoutine(editedRoutine, exercises, routineName, path))
          .subscribeOn(RxSchedulers.ioScheduler)
          .observeOn(RxSchedulers.mainScheduler)
          .subscribe(this::onRoutineUpdated, throwable -> Log.e("ERORR", throwable.toString()));
    } else {
      final String path = this.selectedPath;
      final RoutineRepository repo = App.repository;
      disposable = Observable.fromCallable(() -> repo.createRoutine(routineName, exercises, path))
          .subscribeOn(RxSchedulers.ioScheduler)
          .observeOn(RxSchedulers.mainScheduler)
          .subscribe(this::onRoutineCreated, throwable -> Log.e("ERORR", throwable.toString()));
    }
    disposables.add(disposable);
  }

  /**
   * Receives the updated routine; the value is unused, and the view is told the routine is saved.
   */
  public void onRoutineUpdated(Exercise savedRoutine) {
    // The boolean from unlockTrophy reaches the view as its scoutUnlocked flag.
    view.onRoutineSaved(AppUtils.unlockTrophy(Trophy.SCOUT));
  }

  public void onRoutineCreated(Exercise savedRoutine) {
    view.onRoutineSaved(AppUtils.unlockTrophy(Trophy.SCOUT));
  }

  @Override
  public void addExercisesAndCount(List<ExerciseDetail> exercises, int count) {
    if (exercises == null) {
      return;
    }

    view.showExercises(exercises);

    // Example: three newly picked exercises with a count of 5 show a summary of 8.
    showExerciseCount(exercises.size() + count);
  }

  @Override
  public void showExerciseCount(int count) {
    // One count feeds both the formatted workout time and the count string.
    view.showSummary(context.getString(R.string.format_ex_time, AppUtils.formatWorkoutTime(context, count, false)),
        context.getString(R.string.format_ex_count, count));
  }

  @Override
  public void onFileSelected(Uri uri) {
    // This text stays as the result whenever no branch below sets a path.
    String path = "No File Selected!";
    // DocumentProvider
    if (DocumentsContract.isDocumentUri(context, uri)) {
      // ExternalStorageProvider
      if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
        final String docId = DocumentsContract.getDocumentId(uri);
        // Example: document id "primary:Pictures/a.jpg" splits into type "primary" and
        // "Pictures/a.jpg", giving the external storage directory plus "/Pictures/a.jpg". Other
        // types keep the fallback text.
        final String[] split = docId.split(":");
        final String type = split[0];

        if ("primary".equalsIgnoreCase(type)) {
          path = Environment.getExternalStorageDirectory() + "/" + split[1];
        } // else: not primary external storage, not handled
      }
      // DownloadsProvider
      else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
        // If parsing the id as a long or the lookup throws, the URI prefix is stripped and
        // decoded. Text after the last colon is kept, so "a:b/c.png" gives "b/c.png". Without a
        // colon the fallback text remains.
        try {
          final String id = DocumentsContract.getDocumentId(uri);
          final Uri contentUri = ContentUris.withAppendedId(
              Uri.parse("content://downloads/public_downloads"),
              Long.valueOf(id));
          path = FilePathResolver.getDataColumn(context, contentUri, null, null);
        } catch (Exception e) {
          String uriAsString = uri.toString();
          String withoutSchemeAndAuthority = uriAsString.replace("content://com.android.providers.downloads.documents/", "");
          String decodedPath = Uri.decode(withoutSchemeAndAuthority);
          if (decodedPath.contains(":")) {
            String[] split = decodedPath.split(":");
            path = split[split.length - 1];
          }
        }

      }
      // MediaProvider
      else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
        final String docId = DocumentsContract.getDocumentId(uri);
        final String[] split = docId.split(":");
        Uri contentUri = null;
        final String type = split[0];

        // Only image, video and audio types choose a MediaStore table. The row is then selected by
        // _id equal to the part after the colon.
        if ("image".equals(type)) {
          contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if ("video".equals(type)) {
          contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if ("audio".equals(type)) {
          contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        final String selection = "_id=?";
        final String[] selectionArgs = new String[]{split[1]};
        path = FilePathResolver.getDataColumn(context, contentUri, selection, selectionArgs);
      }
    }
    // MediaStore (and general)
    else if ("content".equalsIgnoreCase(uri.getScheme())) {
      // For this authority the last path segment is taken directly instead of querying a data
      // column.
      if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
        path = uri.getLastPathSegment();
      } else {
        path = FilePathResolver.getDataColumn(context, uri, null, null);
      }
    }
    // File
    else if ("file".equalsIgnoreCase(uri.getScheme())) {
      path = uri.getPath();
    }
    this.selectedPath = path;
    // selectedPath is overwritten even when the path is empty or null, but only a non-empty path
    // updates the shown image.
    if (!TextUtils.isEmpty(path)) {
      view.showImage(selectedPath);
    }
  }
}

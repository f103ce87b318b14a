package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.eightythreecode.getdiamonds.emotes.tips.R;

/**
 * The config's promoted apps in ExitActivity's grid: AppListAdapter's rows in a grid cell layout.
 */
public class ExitAdapter extends AppListAdapter {

    public ExitAdapter(Activity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_exit_app, parent, false));
    }
}

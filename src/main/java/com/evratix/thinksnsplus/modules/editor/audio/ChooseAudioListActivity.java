/*
 * Shows the audio list from the server and returns the tapped audio to the caller as a result
 * extra under RESULT_AUDIO. The list is requested once the presenter has been injected in
 * onCreate. The presenter's reply fills mAudios, which the adapter reads directly. Back finishes
 * with no result set, which the caller sees as a cancel.
 */
package com.evratix.thinksnsplus.modules.editor.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.base.BaseActivity;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AudioBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the server's audios; the one tapped goes back to the caller under RESULT_AUDIO.
 */
public class ChooseAudioListActivity extends BaseActivity<ChooseAudioListPresenter> implements ChooseAudioListContract.View {

    public static final String RESULT_AUDIO = "result_audio";

    /**
     * The adapter was built on this same list object, so showAudios must change it in place rather
     * than replace it.
     */
    private final List<AudioBean> mAudios = new ArrayList<>();
    /**
     * Kept only so showAudios can tell the adapter the rows changed.
     */
    private RecyclerView.Adapter<?> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen first: the next line calls the presenter it sets.
        componentInject();
        mPresenter.requestAudioList();
    }

    @Override
    protected void componentInject() {
        DaggerChooseAudioListPresenterComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setModule(new ChooseAudioListPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_audio_list;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_toolbar_center)).setText(R.string.editor_choose_audio);
        TextView back = findViewById(R.id.tv_toolbar_left);
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.topbar_back, 0, 0, 0);
        back.setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_audio_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<AudioBean> adapter = new CommonAdapter<AudioBean>(this, R.layout.item_choose_audio, mAudios) {
            @Override
            protected void convert(ViewHolder holder, AudioBean audio, int position) {
                // Each row shows only the audio's name.
                holder.setText(R.id.tv_audio_name, audio.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mAudios, the same list the adapter draws, so the row tapped
                // is the audio returned.
                setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_AUDIO, mAudios.get(position)));
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        mAdapter = adapter;
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showAudios(List<AudioBean> audios) {
        // Clearing first makes each reply replace the rows instead of adding to them.
        mAudios.clear();
        mAudios.addAll(audios);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty because the presenter comes from Dagger in componentInject.
     */
    @Override
    public void setPresenter(ChooseAudioListContract.Presenter presenter) {
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        // All message kinds end up as the same short toast.
        showMessage(message);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showMessage(message);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showMessage(message);
    }

    @Override
    public void dismissSnackBar() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

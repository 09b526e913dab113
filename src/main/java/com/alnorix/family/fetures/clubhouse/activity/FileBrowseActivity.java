/*
 * Lets the user pick an audio recording by browsing local folders, then returns the chosen file's
 * absolute path as an activity result. LocalFile wraps a File, or, with no File, acts as a virtual
 * root holding internal storage and an optional recording folder; it caches its filtered children.
 * FileBrowseAdapter shows one folder at a time, and FileBrowseHolder turns a tap into opening a
 * folder or choosing a file. After each folder change, the callback updates the empty view and
 * saves the chain from that folder up to the root in shared preferences, and initViews rebuilds
 * that chain on the next launch so browsing resumes there. Back moves up one level until the root.
 */
package com.alnorix.family.fetures.clubhouse.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnorix.family.R;
import com.alnorix.family.common.base.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FileBrowseActivity extends BaseActivity {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_common_title)
    RelativeLayout rlCommonTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Created once in initViews and holds the folder on screen. onBackPressed and the callback
     * both read its current base.
     */
    private FileBrowseAdapter adapter;


    public static final String RESULT_PATH = "RESULT_PATH";
    private static final String TABLE_FILE_BROWSE = "file_browse";

    private static final String PARAM_PATH = "path";


    /**
     * The adapter calls updated() after every folder change, and it both toggles the empty
     * placeholder and saves the new position. That keeps the stored path in step with what is
     * shown.
     */
    private FileBrowseAdapter.AdapterCallback callback = new FileBrowseAdapter.AdapterCallback() {
        @Override
        public void updated() {
            rlEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            savePosition(adapter.getBase());
        }

        @Override
        public void chooseFile(LocalFile file) {
            retuneFile(file);
        }
    };

    @Override
    protected void initViews() {
        mTvTitle.setText("选择录音文件");
        mIvBack.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The saved array lists the last opened folder first and the root last. Walking it
        // forwards builds the chain from child to parent: each new entry becomes the parent of the
        // previous one, and entry 0 becomes the folder to open.
        JSONArray position = loadPosition();

        LocalFile last = null;
        LocalFile first = null;
        if (position == null) {

            adapter = new FileBrowseAdapter(callback);
            first = buildDefaultRoot();

        } else {
            try {
                for (int i = 0; i < position.length(); i++) {
                    String path = position.getString(i);
                    LocalFile localFile;
                    // "root" is the sentinel getAbsolutePath writes for the virtual root. A fresh
                    // root is built here and linked as the parent of the last real folder, which
                    // ends the chain.
                    if ("root".equals(path)) {
                        localFile = buildDefaultRoot();
                        if (last != null) {
                            last.setParent(localFile);
                        }
                    } else {

                        File file = new File(path);
                        // A saved folder that was deleted, or is no longer a directory, makes the
                        // rest of the chain unusable. Browsing then restarts at a fresh root
                        // instead of a partial chain.
                        if (!file.isDirectory() || !file.exists()) {
                            first = buildDefaultRoot();
                            break;
                        }

                        localFile = new LocalFile(file);
                        if (last != null) {
                            last.setParent(localFile);
                        }
                        last = localFile;

                    }

                    if (i == 0) {
                        first = localFile;
                    }
                }
            } catch (JSONException e) {
                first = buildDefaultRoot();
                e.printStackTrace();
            }


            adapter = new FileBrowseAdapter(callback);
        }


        // Opening the first folder also fires updated(), which saves the position again.
        adapter.into(first);

        rv.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // Only the virtual root has a null parent, so up() is called only when a parent exists. At
        // the root, back falls through to the normal close.
        if (!adapter.getBase().isRoot()) {
            adapter.up();
        } else {
            super.onBackPressed();
        }
    }

    private void savePosition(LocalFile base) {
        // Walks from the current folder through getParent() until the root, whose getParent() is
        // null. For example, a folder A under internal storage is stored as [path of A, path of
        // internal storage, "root"].
        JSONArray jsonArray = new JSONArray();
        LocalFile last = base;

        while (last != null) {
            jsonArray.put(last.getAbsolutePath());
            last = last.getParent();
        }

        SharedPreferences sp = getSharedPreferences(TABLE_FILE_BROWSE, 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(PARAM_PATH, jsonArray.toString());
        edit.commit();
    }


    private JSONArray loadPosition() {
        // The empty default means nothing has been saved yet. Both that case and unparsable JSON
        // return null, which initViews treats as a start at the root.
        String position = getSharedPreferences(TABLE_FILE_BROWSE, 0).getString(PARAM_PATH, "");
        if (!TextUtils.isEmpty(position)) {
            try {
                return new JSONArray(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }


    private void retuneFile(LocalFile file) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_PATH, file.getAbsolutePath());
        // The caller reads RESULT_PATH from this intent, and the activity closes right after.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_browse;
    }

    private static class FileBrowseAdapter extends RecyclerView.Adapter<FileBrowseHolder> {
        private AdapterCallback callback;
        private LocalFile base;
        private List<LocalFile> files = new ArrayList<>();

        public AdapterCallback getCallback() {
            return callback;
        }

        public FileBrowseAdapter(AdapterCallback callback) {
            this.callback = callback;
        }

        public void into(LocalFile file) {

            openDir(file);
        }

        public void up() {

            // Precondition: base must not be the root. The root's getParent() is null, and openDir
            // would then fail on it; onBackPressed checks isRoot() first.
            openDir(base.getParent());
        }

        public LocalFile getBase() {
            return base;
        }

        public interface AdapterCallback {

            void updated();

            void chooseFile(LocalFile file);
        }

        /**
         * Puts folders before files, and within each group sorts by upper-cased name. For example,
         * folder "Zed" comes before "b.mp3", and "a" sorts next to "A".
         */
        private Comparator comparator = new Comparator<LocalFile>() {
            @Override
            public int compare(LocalFile o1, LocalFile o2) {
                if (o1.isDirectory() && o2.isDirectory() || !o1.isDirectory() && !o2.isDirectory()) {
                    return o1.getName().toUpperCase().compareTo(o2.getName().toUpperCase());
                }

                return o1.isDirectory() ? -1 : 1;
            }
        };

        private void openDir(LocalFile file) {
            this.base = file;
            // listFiles returns the LocalFile's cached list, so the sort reorders that cached list
            // in place. The adapter keeps its own copy in files.
            List<LocalFile> localFiles = this.base.listFiles();

            Collections.sort(localFiles, comparator);

            files.clear();
            files.addAll(localFiles);
            notifyDataSetChanged();
            // The callback runs after files is refilled, so getItemCount() already reflects the
            // new folder when the empty view is toggled.
            if (callback != null) {
                callback.updated();
            }
        }

        @NonNull
        @Override
        public FileBrowseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_browse, parent, false);
            // Each holder gets the adapter, so a tap can open a folder through into() or reach the
            // callback.
            return new FileBrowseHolder(rootView, this);
        }

        @Override
        public void onBindViewHolder(@NonNull FileBrowseHolder holder, int position) {
            holder.setData(files.get(position));
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    private static class FileBrowseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView icon;
        private TextView tv_content;
        private TextView tv_desc;
        private LocalFile file;
        private FileBrowseAdapter adapter;


        public FileBrowseHolder(@NonNull View itemView, FileBrowseAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            icon = itemView.findViewById(R.id.icon);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            itemView.setOnClickListener(this);
        }

        public void setData(LocalFile file) {
            this.file = file;
            if (file.isDirectory()) {
                icon.setImageResource(R.mipmap.format_folder);
            } else {
                icon.setImageResource(R.mipmap.format_music);
            }
            tv_content.setText(file.getName());

            tv_desc.setText(file.getDesc());

        }

        @Override
        public void onClick(View v) {
            // Folders open in place; any other entry is a listed audio file and is handed to the
            // callback as the choice.
            if (file.isDirectory()) {
                adapter.into(file);
            } else {
                if (adapter.getCallback() !=  null){
                    adapter.getCallback().chooseFile(file);
                }
            }
        }
    }

    /**
     * A null source marks the virtual root. The root has no File, its children come only from
     * addChild, and isRoot, getParent, getName and getAbsolutePath handle it specially.
     * isDirectory reads source directly, so it must only be called on non-root entries.
     */
    private static class LocalFile {

        private LocalFile parent;

        private List<LocalFile> children;
        private File source;
        private String name;
        private String desc;
        /**
         * Matched with case-sensitive endsWith, so a file named x.MP3 is not listed.
         */
        private static List<String> suffixs = new ArrayList<>();

        static {
            suffixs.add(".mp3");
            suffixs.add(".amr");
            suffixs.add(".m4a");
        }

        public static boolean isMusic(File file) {
            if (file.isHidden()) {
                return false;
            }
            for (String suffix : suffixs) {
                if (file.getName().endsWith(suffix)) {
                    return true;
                }
            }

            return false;
        }

        public LocalFile(File source) {
            this.source = source;
        }

        public List<LocalFile> listFiles() {
            // Children are scanned once and cached. Later calls return the same list even if the
            // folder changes on disk, and a root filled by addChild never scans at all.
            if (children == null) {
                children = new ArrayList<>();

                if (source != null && source.isDirectory()) {
                    // listFiles() returns null when the directory cannot be read
                    File[] sourceFiles = source.listFiles();
                    if (sourceFiles != null) {
                        for (File file : sourceFiles) {
                            if (file.isHidden()) {
                                continue;
                            }

                            // Keeps every visible folder but only files with a listed audio
                            // suffix. Each child's parent is set here, so up() can return to this
                            // folder.
                            if (file.isDirectory() || isMusic(file)) {

                                LocalFile localFile = new LocalFile(file);
                                localFile.setParent(this);
                                children.add(localFile);
                            }

                        }
                    }
                }

            }

            return children;
        }


        public void addChild(LocalFile file){
            // A null child is ignored, which lets buildDefaultRoot pass buildDefaultRecord's
            // result even when no recording folder exists.
            if(file == null){
                return;
            }
            if (children == null) {
                children = new ArrayList<>();
            }
            file.setParent(this);
            children.add(file);

        }


        public void setParent(LocalFile parent) {
            this.parent = parent;
        }

        public LocalFile getParent() {
            // The root reports no parent whatever was set, and that null stops savePosition's
            // walk.
            if (source == null) {
                return null;
            }
            return parent;
        }

        public boolean isRoot() {
            return source == null;
        }

        public boolean isDirectory() {
            return source.isDirectory();
        }

        public String getName() {
            // A name set through setName overrides the display name; otherwise the file's own name
            // is used, or "" for the root.
            if (TextUtils.isEmpty(name)) {
                if (source != null) {
                    return source.getName();
                } else {
                    return "";
                }
            }
            return name;
        }

        public String getAbsolutePath() {
            if (source != null) {
                return source.getAbsolutePath();
            }
            // initViews reads this sentinel back to rebuild the root.
            return "root";
        }




        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }
    private LocalFile buildDefaultRoot(){
        // The root gets at most two entries: internal storage first, then the recording folder if
        // this device has one.
        LocalFile root = new LocalFile(null);

        root.addChild(buildInnerStorage());
        root.addChild(buildDefaultRecord());
        return root;
    }

    /**
     * 做个本地目录
     * @return 内部存储
     */
    private LocalFile buildInnerStorage() {
        LocalFile storage = new LocalFile(Environment.getExternalStorageDirectory());
        storage.setName("内部存储");
        return storage;
    }


    /**
     * 不同厂商通话录音目录
     */
    private LocalFile buildDefaultRecord() {
        String brand = Build.BRAND;
        // Uppercasing makes the brand match case-insensitive. A brand with no mapped folder, or a
        // mapped folder that is missing or not a directory, yields null and adds no root entry.
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        brand = brand.toUpperCase();
        File tmp = null;
        if ("SAMSUNG".equals(brand)) {
            tmp = new File(Environment.getExternalStorageDirectory(), "Sounds");
        }
        if ("HUAWEI".equals(brand)) {
            tmp = new File(Environment.getExternalStorageDirectory(), "record");
        }
        if ("XIAOMI".equals(brand)) {
            tmp = new File(Environment.getExternalStorageDirectory(), "MIUI/sound_recorder/call_rec");
        }
        if ("MEIZU".equals(brand)) {
            tmp = new File(Environment.getExternalStorageDirectory(), "Recorder");
        }
        if ("OPPO".equals(brand)) {
            tmp = new File(Environment.getExternalStorageDirectory(), "Recordings");
        }
        if ("VIVO".equals(brand)) {
            tmp = new File(Environment.getExternalStorageDirectory(), "Recodr/Call");
        }


        if (tmp == null || !tmp.isDirectory()) {
            return null;
        }

        LocalFile localFile = new LocalFile(tmp);

        localFile.setDesc("（默认录音目录）");

        return localFile;
    }
}

package ad.action;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.xieqing.yfoo.advertising.theme.Broswer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.ads.AdManager;

import app.compat.CoroutineUtils;

public class ActionRunner {
    public static void runScript(String code) throws IOException, InterruptedException {
        for(String line:code.split("\n")){
            if(line.trim().length()==0 || line.split("\\|").length!=2){
                System.err.println("err:"+line);
                continue;
            }

            String method = line.split("\\|")[0];
            String data = line.split("\\|")[1].replace("\\n", "\n");

            if(method.equals("启动应用")){
                if(!data.isEmpty()){
                    Intent launchIntent = AdManager.INSTANCE.activity.getPackageManager().getLaunchIntentForPackage(data);
                    AdManager.INSTANCE.activity.startActivity(launchIntent);
                }
            }else if(method.equals("弹出提示")){
                ToastRunnable task = new ToastRunnable(data);
                AdManager.INSTANCE.activity.runOnUiThread(task);
            }else if(method.equals("置剪贴板文本")){
                ClipboardRunnable task = new ClipboardRunnable(data);
                AdManager.INSTANCE.activity.runOnUiThread(task);
            }else if(method.equals("打开指定网址")){
                openUrl(data);
            }else if(method.equals("延迟")){
                Thread.sleep(Long.parseLong(data));
            }else if(method.equals("保存图片至相册")){
                InputStream inputStream = new URL(data).openStream();
                String picName = Environment.getExternalStorageDirectory().getPath()+"/temp_"+System.currentTimeMillis()+".jpg";
                File file;
                if (picName == null || picName.trim().isEmpty()) file = null;
                else file = new File(picName);
                boolean successCreate = false;
                if (file != null) {
                    if (file.exists()) successCreate = file.isFile();
                    else {
                        File mkdir = file.getParentFile();
                        boolean ableMkdir = mkdir != null && (mkdir.exists() ? mkdir.isDirectory() : mkdir.mkdirs());
                        if (ableMkdir) {
                            try {
                                successCreate = file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (successCreate && inputStream != null) {
                    OutputStream outputStream = null;
                    try {
                        outputStream = new BufferedOutputStream(new FileOutputStream(file, false));
                        byte[] buffer = new byte[8192];
                        int byteRead;
                        while ((byteRead = inputStream.read(buffer, 0, 8192)) != -1) {
                            outputStream.write(buffer, 0, byteRead);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                AdManager.INSTANCE.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + picName)));
            }else if(method.equals("内部浏览器打开")){
                Intent broswerIntent = new Intent(AdManager.INSTANCE.activity, Broswer.class).putExtra("url", data);
                AdManager.INSTANCE.activity.startActivity(broswerIntent);
            }
        }
    }

    public static void openUrl(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        AdManager.INSTANCE.activity.startActivity(intent);
    }

    public static void runInBackground(final String code){
        CoroutineUtils.startThread(new Runnable(){
            public void run(){
                try {
                    ActionRunner.runScript(code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

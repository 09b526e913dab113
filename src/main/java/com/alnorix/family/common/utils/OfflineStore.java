/*
 * Caches text responses on disk under a folder per TYPE and ID, with one file per tag. doListData
 * is the entry point for paged lists: a non-null response is written to the cache and passed
 * through, and a null response is answered from the cached copy for that page. writeData replaces
 * the file on each call, and readData returns null when nothing usable is stored.
 */
package com.alnorix.family.common.utils;

import com.alnorix.utils.CommonUtil;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class OfflineStore{
	
	public static final String TAG_LIST="list_";
	
	public static String getFolderDir(int TYPE,int ID){
		return CommonUtil.cache_path+TYPE+File.separator + ID;
	}
	
	public String readData(int TYPE,int ID,String tag){
		StringBuffer buff = new StringBuffer();
		// TYPE is appended straight to CommonUtil.cache_path with no separator added, e.g. TYPE 3,
		// ID 7 and tag list_1 give cache_path + "3/7/list_1".
		String folderDir = CommonUtil.cache_path+TYPE+File.separator+ID+File.separator;
		String filePath=folderDir+tag;
		
		if(FileManager.fileExists(filePath)){ 
			if(FileManager.GetFileSize(filePath)>0){ 
				File file = new File(filePath);
				FileInputStream infile=null;
				try {
					infile = new FileInputStream(file);
					// The whole file is read in one call into a buffer sized by available(), then
					// decoded as UTF-8.
					byte[] bytes = new byte[infile.available()]; 
					int len=infile.read(bytes);   
					if(len>0){
						String result=EncodingUtils.getString(bytes, "UTF-8");
						if(!TextUtils.isEmpty(result)){
							buff.append(result);
						}
					}	
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					try{if(infile!=null){infile.close();}}catch(IOException e){}
				}
			}
		}
			
		String result=buff.toString();
		if(TextUtils.isEmpty(result)){
			result=null;
		}
		return result;
	}
	
	public void writeData(int TYPE,int ID,String tag,String data){
		String folderDir = CommonUtil.cache_path+TYPE+File.separator+ID+File.separator;
		String filePath=folderDir+tag;
		// The folder is created first and the old file deleted, so each write starts from a new
		// empty file.
		FileManager.createPath(folderDir);		
		FileManager.DeleteFile(filePath);
		File file=new File(filePath);
		try {
			file.createNewFile();
			
			// Only when CommonUtil.hasExternalStorage() is false is chmod 600 run on the new file
			// in a separate process.
			if (!CommonUtil.hasExternalStorage()) {  
			      String[]  command ={"chmod","600",file.getAbsolutePath()};  
			      ProcessBuilder  builder = new  ProcessBuilder(command); 
			      try {  
			            builder.start();  
			      } catch(IOException e) {  
					   e.printStackTrace();  
			      }
			}			
		} catch (IOException e) {
		}
		
		if(!file.exists()) return;
		
		FileOutputStream outstream=null;
		// getBytes() without a charset encodes with the platform default charset.
		byte instream[]=data.getBytes();

		try {
			outstream=new FileOutputStream(file,false);
			outstream.write(instream);	
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try{if(outstream!=null){outstream.close();}}catch(IOException e){ e.printStackTrace();}
		}
	}
	
	public static String doListData(String httpResponse,int TYPE,int ID,int PAGE){
		OfflineStore os=new OfflineStore();
		String result = httpResponse;
		// A null response means the cached page is returned instead, e.g. PAGE 2 reads the file
		// tagged "list_2", and this may itself be null.
		if(httpResponse==null){
			result=os.readData(TYPE,ID,TAG_LIST+PAGE);
		}else{
			os.writeData(TYPE,ID,TAG_LIST+PAGE,httpResponse);
		}
		return result;
	}
}

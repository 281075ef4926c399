/*
 * Runs RemoteQuery.query off the UI thread for TranslateFragment and writes the outcome into its
 * resultText. The params are the query text and a mode string; only "2" passes true.
 */
package phone.com.mediapad.fragment;

import android.os.AsyncTask;

import com.aoy.jinpa.R;

import phone.com.mediapad.config.AppConfig;
import phone.com.mediapad.query.RemoteQuery;

final class RequestTask extends AsyncTask
{
	final TranslateFragment fragment;
	
	RequestTask(TranslateFragment fragment) 
	{
		super();
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object... params) 
	{
		//第二个参数为 "2" 时传 true
		if(params[1].equals("2"))
		{
			try 
			{		
				// The cast to String[] relies on the caller passing a String array, as
				// AnswerClickListener does; any exception falls through to a null result.
				return RemoteQuery.query(((String[])params)[0], true);
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
				
		}else 
		{	
			try {		
				return RemoteQuery.query(((String[])params)[0], false);
			} catch (Exception e) 
			{
				e.printStackTrace();
			}	
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Object result)
	{
		// Null covers both a query that threw and one that returned nothing, so both show the same
		// error text.
		if(result == null)
		{
			//请求失败或无结果
			fragment.resultText.setText(R.string.error_request);
		} else 
		{
			//返回结果不为空
			fragment.resultText.setText(new StringBuilder().append(AppConfig.context.getString(R.string.result_is)).append(result).toString());
		}
		
		super.onPostExecute(result);
	}
}

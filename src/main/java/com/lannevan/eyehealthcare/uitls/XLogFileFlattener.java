package com.lannevan.eyehealthcare.uitls;

import androidx.annotation.NonNull;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.flattener.Flattener2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Output looks like "[LEVEL][2020-03-05 08:01:02.003][tag]:" followed by a newline and the
 * message.
 */
public class XLogFileFlattener implements Flattener2 {
	/**
	 * Date used to map timestamp to date, reused to improve performance.
	 */
	private Date date = new Date();

	/**
	 * Date format used to format timestamp of log.
	 */
	private DateFormat dateFormat;

	/**
	 * Create a flattener which uses the given format to format the timestamp of log.
	 *
	 * @param dateFormat the date format to be used
	 */
	public XLogFileFlattener(@NonNull DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	/**
	 * Create a flattener which uses the default format to format the timestamp of log.
	 */
	public XLogFileFlattener() {
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
	}

	@Override
	public CharSequence flatten(long timeMillis, int level, String tag, String message) {
		// Reuses one Date rather than allocating one per log line.
		date.setTime(timeMillis);
		return "[" + LogLevel.getLevelName(level) + "]" + "[" + dateFormat.format(date) + "]"
				+ "[" + tag + "]:" + "\n" + message;
	}
}

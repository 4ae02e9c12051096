package scheduling

import android.app.AlarmManager
import android.content.Context

/** The system alarm manager of this context. */
fun Context.alarmManager(): AlarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

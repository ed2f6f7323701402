/*
 * Declares Retrofit endpoints that page through task beds, page through sale tasks and mark a task
 * finished, each returning an Observable of a Response.
 */
package app.api

import com.ixsavex.android.beans.Response
import com.ixsavex.android.beans.TaskPageResult
import com.ixsavex.android.beans.dto.room.TaskBedItem
import com.ixsavex.android.beans.dto.task.TaskfinishParm
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.ixsavex.android.beans.dto.room.TaskSaleBedItem

interface TaskApi {

    /**
     * getTaskBeds sends the same GET; the list elements are declared nullable here but not there.
     */
    @GET("task/%s") // 获取带我跟的房子
    fun getTaskPage(@Query("page") page: Int): Observable<Response<TaskPageResult<TaskBedItem?>?>?>

    @POST("task/%s/finish") // 完成任务
    fun finishTask(@Body body: TaskfinishParm?): Observable<Response<Boolean?>?>

    @GET("task/%s")
    fun getTaskBeds(@Query("page") page: Int): Observable<Response<TaskPageResult<TaskBedItem>?>?>

    @GET("task/%s/sale")
    fun getSaleTaskList(@Query("page") page: Int): Observable<Response<TaskPageResult<TaskSaleBedItem>?>?>
}

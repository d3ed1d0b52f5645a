// Stands in for Google's data transport runtime JobInfoSchedulerService
// (com.google.android.datatransport.runtime.scheduling.jobscheduling): the job service that runs
// scheduled event uploads. The stand-in has nothing to upload, so a job ends at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

/*
 * Performs a one-time registration with the update server in the background without UI. While the
 * premium-registered flag is unset, it queries UpdateInfo with the supplied credentials, stores
 * the returned product id, and branches on the result's error code: 5703 triggers a full Register
 * request built from the customer fields and optional Google purchase data, 5713 or 0 marks
 * registration as done, and 5715 sets trial state 4. The flag is then set whatever the server
 * answered, so later executions skip the server, and the task returns null.
 */
package de.melteza.mobilesecurity.updateserver;

import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Login;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.um.protobuf.UpLogin.Customer;
import de.melteza.um.protobuf.UpLogin.Dealer;
import de.melteza.um.protobuf.UpLogin.GoogleInApp;
import de.melteza.um.protobuf.UpLogin.RegisterResult;
import de.melteza.um.protobuf.UpUpdate.UpdateInfoResult;
import de.melteza.mobilesecurity.updateserver.requests.login.Register;
import de.melteza.mobilesecurity.updateserver.requests.update.UpdateInfo;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.Trial;

public class TaskDeferredRegister extends AsyncTask<String, String, Integer>
{
    private Context context;

	public TaskDeferredRegister(Context context)
	{
        this.context = context;
	}


	@Override
	protected Integer doInBackground(String... params)
	{
        final MobileSecurityPreferences	preferences  =   new MobileSecurityPreferences(context);

        // params needs at least eight entries in this order; the ninth, the phone number, is
        // optional and defaults to an empty string.
        final String dealercode 	= 	params[0];

		final String firstname		=	params[1];
		final String lastname		=	params[2];			
		final String mail			=	params[3];

        final String premium		=	params[4];
        final String inappPart		=	params[5];
        MyLog.d("additionalInfo: " + inappPart);
        final String user	        = 	params[6];
        final String password       =	params[7];
        String phone               =   "";

        if(params.length > 8){
            phone              =	    params[8];
        }
        if(!preferences.isPremiumRegistered()){
            final String groups             =   Component.SIGNATURES;
            final Login  login              =   new Login(user, password);
            final ServerConnection conn     =   new ServerConnection(context, login);
            final String appVersionCode     =   preferences.getLastProcessedSoftwareUpdateVersion();

            final Response response         =
                    UpdateInfo.execute 			(
                            conn                ,
                            user                ,
                            password            ,
                            groups              ,
                            LanguageCode.get(context) ,
                            1                   ,
                            appVersionCode);

                // An invalid response skips every branch but still reaches the flag update below.
                if(response.isValidResponse())
                {
                    int status             =   ((UpdateInfoResult)response.getResult()).getError();
                    preferences.setProductId(((UpdateInfoResult)response.getResult()).getProductId());
                    if(status                         ==   5703)
                    {
                        // Boolean.valueOf is case-insensitive, so "true" or "TRUE" gives state 4,
                        // and anything else, including null, gives 8.
                        boolean premVersBuyed         =   Boolean.valueOf(premium);
                        int newState                  =   premVersBuyed ? 4 : 8;
                        Customer customerInfo          = Customer.newBuilder()
                                .setFirstName  				(firstname)
                                .setName       				(lastname)
                                .setPhone      				(phone)
                                .setMail       				(mail)
                                .setState     				(newState)
                                .build         				();

                        Dealer dealerInfo  	= Dealer.newBuilder().build();
						
						GoogleInApp.Builder giappInfo  	= GoogleInApp.newBuilder();
						GoogleInApp giappInfoBuild = null;
						
						// The split is at the last pipe, so purchase data may itself contain
						// pipes: "GIAP=a|b|sig" gives "a|b" and "sig". With no pipe, lastIndexOf
						// returns -1 and substring(0, -1) throws, ending the task before the flag
						// is set.
						if(inappPart.contains("GIAP="))
						{
							String[] d = inappPart.split("GIAP=");
							if(d.length > 1)
							{
								String gpData = d[1];
								
								int indexOfLastPipe = gpData.lastIndexOf("|");
								String gpd = gpData.substring    (0, 
								                                  indexOfLastPipe);
								String gpds = gpData.substring   (indexOfLastPipe + 1, 
                                                                  gpData.length());

								giappInfo.setPurchaseData(gpd).setSignature(gpds); 
								giappInfoBuild = giappInfo.build();
							}
						}

                        // Trial generation and device id are filled only when some in-app data was
                        // passed; otherwise 0 and an empty string are sent.
                        Integer trialGeneration  =   0;
                        String  devId  		     =   "";
                        if(!"".equals(inappPart))
                        {
                            Trial trial          =   Trial.getI(context);
                            trialGeneration      =   trial.getGeneration();
                            devId                =   trial.getDeviceId(context, true);
                        }
                        final Response regResp         =
                                Register.execute           (conn                  ,
														   dealercode       	  ,
                                                           LanguageCode.get (context),
                                                           0                      ,
                                                           trialGeneration        ,
                                                           user                  ,
                                                           password               ,
                                                           groups                 ,
                                                           trialGeneration        ,
                                                           devId                  ,
                                                           customerInfo           ,
                                                           dealerInfo             ,
														   giappInfoBuild);

                        // Registration counts as performed only when the response is valid and its
                        // result error is exactly 0.
                        if(regResp.isValidResponse() &&
                            ((RegisterResult)regResp.getResult()).getError() ==
                            0)
                        {
                            Trial.getI(context).registrationPerformed();

                        }
					} else if(status               ==  5713 || status == 0){
                        Trial.getI(context).registrationPerformed();
                    } else if(status               ==  5715) {
                        Trial.getI(context).setTrialState(4);
                    }

                }
                // Set after every completed query, valid response or not, so later executions skip
                // the whole server exchange.
                preferences.setPremiumRegistered(true);
		}

		// Callers receive no result; the outcome shows only in the trial state and preferences.
		return null;
	}

}

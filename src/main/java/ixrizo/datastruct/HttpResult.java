/*
 * Mutable holder for the outcome of an HTTP exchange: a result code and an optional reason text,
 * both null until their setters run.
 */
package ixrizo.datastruct;

public class HttpResult 
{
	public enum HttpResultCode{ Success, Failure, ChallengeNeeded };

	private String mReason;
	private HttpResultCode mResult;
	
	public HttpResult(){}
	
	public String getReason(){ return mReason; }
	public HttpResultCode getResult(){ return mResult; }
	
	public void setReason(String reason){ mReason = reason; }
	public void setResult(HttpResultCode result){ mResult = result; }
}

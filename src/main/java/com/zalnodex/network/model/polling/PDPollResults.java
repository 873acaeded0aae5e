/*
 * Models a poll-results response: a PdResponse whose Demands hold an array of Demand, each with a
 * Result whose Answers list per-answer id, text, total and percent. All values are stored as
 * strings, and the two formatting getters on Answer turn them into display text through Utils.
 * PDPollDetail.Answer refers to this Answer type to pair an answer with its counts. No getter here
 * creates missing children, so each level can return null.
 */
package com.zalnodex.network.model.polling;

import android.text.TextUtils;

import com.zalnodex.utils.Utils;

public class PDPollResults 
{
	private PdResponse pdResponse;
	
	public PdResponse getPdResponse() {
		return pdResponse;
	}
	public void setPdResponse(PdResponse pdResponse) {
		this.pdResponse = pdResponse;
	}
	
	@Override
	public String toString() {
		return "ClassPojo [pdResponse = " + pdResponse + "]";
	}
	
	public class Demands {
		private Demand[] demand;
		
		public Demand[] getDemand() {
			return demand;
		}

		public void setDemand(Demand[] demand) {
			this.demand = demand;
		}

		@Override
		public String toString() {
			return "ClassPojo [demand = " + demand + "]";
		}
	}
	
	public class Answer {
		private String total;

		private String id;
		
		private String percent;
		
		private String text;
		
		public String getTotal() {
			return total;
		}
		
		// thousand format string
		public String getTotalWithStringFormat() {
			// Passes the raw total, which may be null, straight to Utils.formatThousandCount.
			// Whatever that method returns or throws for null or non-numeric text reaches the
			// caller unchanged.
			return Utils.formatThousandCount(total);
		}

		public void setTotal(String total) {
			this.total = total;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getPercent() {
			return percent;
		}
		
		// conver with one decimal places
		public String getPercentWithOneDecimal() {
			// TextUtils.isEmpty is true for both null and the empty string, so either one yields
			// "0" without any parsing.
			if (!TextUtils.isEmpty(this.percent)) {
				try {
					// For example, "abc" makes parseDouble throw NumberFormatException, and the
					// catch returns "abc" unchanged. Numeric text such as "33.3333" is parsed to a
					// double, passed to Utils.round with one place, and turned back into text with
					// String.valueOf. The catch takes any Exception, including one thrown by
					// Utils.round.
					return String.valueOf(Utils.round(Double.parseDouble(this.percent), 1));
				} catch (Exception e) {
					e.printStackTrace();
					return this.percent;
				}
				
			}
			return "0";
		}

		public void setPercent(String percent) {
			this.percent = percent;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			return "ClassPojo [total = " + total + ", id = " + id
					+ ", text = " + text + ", percent = " + percent + "]";
		}
	}
	
	public class Answers {
		private Answer[] answer;
		
		public Answer[] getAnswer() {
			return answer;
		}
		public void setAnswer(Answer[] answer) {
			this.answer = answer;
		}
		
		@Override
		public String toString() {
			// Prints the array's identity, not the answers, since arrays use Object.toString.
			return "ClassPojo [answer = " + answer + "]";
		}
	}
	
	public class PdResponse {
		private Demands demands;

		private String partnerUserID;

		private String userCode;

		private String partnerGUID;

		public Demands getDemands() {
			return demands;
		}

		public void setDemands(Demands demands) {
			this.demands = demands;
		}

		public String getPartnerUserID() {
			return partnerUserID;
		}

		public void setPartnerUserID(String partnerUserID) {
			this.partnerUserID = partnerUserID;
		}

		public String getUserCode() {
			return userCode;
		}

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public String getPartnerGUID() {
			return partnerGUID;
		}

		public void setPartnerGUID(String partnerGUID) {
			this.partnerGUID = partnerGUID;
		}

		@Override
		public String toString() {
			return "ClassPojo [demands = " + demands + ", partnerUserID = "
					+ partnerUserID + ", userCode = " + userCode
					+ ", partnerGUID = " + partnerGUID + "]";
		}
	}
	
	public class Result {
		private Answers answers;

		private String id;

		public Answers getAnswers() {
			return answers;
		}

		public void setAnswers(Answers answers) {
			this.answers = answers;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return "ClassPojo [id = " + id + ", answers = " + answers + "]";
		}
	}
	
	public class Demand {
		private String id;

		private Result result;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public Result getResult() {
			return result;
		}

		public void setResult(Result result) {
			this.result = result;
		}

		@Override
		public String toString() {
			return "ClassPojo [id = " + id + ", result = " + result + "]";
		}
	}
	
}

/*
 * Models a user-code response. The outer object lazily creates its PdResponse on first read, and
 * that response holds the user code, the partner ids and a Demands whose demand list is plain
 * strings rather than objects. Demands is an inner class of the inner PdResponse, so creating one
 * needs a PdResponse instance.
 */
package com.zalnodex.network.model.polling;

import java.util.Arrays;

public class PDUserCode {

	private PdResponse pdResponse;

	public PdResponse getPdResponse() {
		if (pdResponse == null) {
			pdResponse = new PdResponse();
		}
		return pdResponse;
	}

	public void setPdResponse(PdResponse pdResponse) {
		this.pdResponse = pdResponse;
	}

	@Override
	public String toString() {
		return "ClassPojo [pdResponse = " + pdResponse + "]";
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

		public class Demands {
			/**
			 * Unlike the other polling models, entries are plain strings. toString prints them
			 * element by element with Arrays.toString, which gives "null" for a null array.
			 */
			private String[] demand;

			public String[] getDemand() {
				return demand;
			}

			public void setDemand(String[] demand) {
				this.demand = demand;
			}

			@Override
			public String toString() {
				return "ClassPojo [demand = " + Arrays.toString(demand) + "]";
			}
		}
	}

}

/*
 * Immutable value holding the client program and scan-engine details. Jackson builds it through
 * the @JsonCreator constructor, matching each parameter to the JSON property of the same name, and
 * afterwards the public final fields are only read.
 */
package de.melteza.webportal.android.dto;

import org.codehaus.jackson.annotate.JsonCreator;
import org.codehaus.jackson.annotate.JsonProperty;

public final class CommonSettingsDto$ClientInfo {
	      public final String programVersion;
	      public final long engineType;
	      public final String engineVersion;
	      public final long product;
	      /**
	       * The engine date is kept as a string exactly as received and is not parsed here.
	       */
	      public final String engineDate;

	      @JsonCreator
	      public CommonSettingsDto$ClientInfo(@JsonProperty("programVersion") final String programVersion,
	                        @JsonProperty("engineType") final long engineType,
	                        @JsonProperty("engineVersion") final String engineVersion,
	                        @JsonProperty("product") final long product,
	                        @JsonProperty("engineDate") final String engineDate) {
	          this.programVersion = programVersion;
	          this.engineType = engineType;
	          this.engineVersion = engineVersion;
	          this.product = product;
	          this.engineDate = engineDate;
	      }
	  }
